/*
 * Binds the view tree of R.layout.form_view_collapsible_layout_no_varargs to typed fields for its
 * header, three image buttons, collapsible body and argument container. It makes the same lookups
 * as the collapsible layout binding, minus add_button. inflate builds the tree and calls bind, or
 * bind can be called on an existing root. bind checks the eight child views in a fixed order and
 * throws on the first absent one, so a returned binding has no null fields.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class FormViewCollapsibleLayoutNoVarargsBinding implements ViewBinding {
    public final AppCompatImageButton imageButtonCollapse;
    public final AppCompatImageButton imageButtonEventHandlers;
    public final AppCompatImageButton imageButtonOptions;
    public final LinearLayout layoutArgs;
    public final ConstraintLayout layoutCollapsibleView;
    public final ConstraintLayout layoutHeaderView;
    private final ConstraintLayout rootView;
    public final View spaceHeaderFiller;
    public final TextView textFunctionName;

    /**
     * Only bind calls this, after all eight views were found, so no argument is null.
     */
    private FormViewCollapsibleLayoutNoVarargsBinding(ConstraintLayout rootView, AppCompatImageButton imageButtonCollapse, AppCompatImageButton imageButtonEventHandlers, AppCompatImageButton imageButtonOptions, LinearLayout layoutArgs, ConstraintLayout layoutCollapsibleView, ConstraintLayout layoutHeaderView, View spaceHeaderFiller, TextView textFunctionName) {
        this.rootView = rootView;
        this.imageButtonCollapse = imageButtonCollapse;
        this.imageButtonEventHandlers = imageButtonEventHandlers;
        this.imageButtonOptions = imageButtonOptions;
        this.layoutArgs = layoutArgs;
        this.layoutCollapsibleView = layoutCollapsibleView;
        this.layoutHeaderView = layoutHeaderView;
        this.spaceHeaderFiller = spaceHeaderFiller;
        this.textFunctionName = textFunctionName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FormViewCollapsibleLayoutNoVarargsBinding inflate(LayoutInflater layoutInflater) {
        // Same as inflate with a null parent and attachToParent false: nothing is attached and no
        // parent layout params apply.
        return inflate(layoutInflater, null, false);
    }

    public static FormViewCollapsibleLayoutNoVarargsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false to the inflater makes it return the layout's root, which bind needs;
        // viewGroup, when given, only supplies layout params here.
        View root = layoutInflater.inflate(R.layout.form_view_collapsible_layout_no_varargs, viewGroup, false);
        if (attachToParent) {
            // Attaches by hand; a null viewGroup with attachToParent true throws
            // NullPointerException here.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FormViewCollapsibleLayoutNoVarargsBinding bind(View view) {
        // missingId follows the lookup in progress, so the exception names the first view that was
        // not found, for example image_button_options when the two buttons before it exist.
        int missingId = R.id.image_button_collapse;
        AppCompatImageButton imageButtonCollapse = (AppCompatImageButton) view.findViewById(R.id.image_button_collapse);
        if (imageButtonCollapse != null) {
            missingId = R.id.image_button_event_handlers;
            AppCompatImageButton imageButtonEventHandlers = (AppCompatImageButton) view.findViewById(R.id.image_button_event_handlers);
            if (imageButtonEventHandlers != null) {
                missingId = R.id.image_button_options;
                AppCompatImageButton imageButtonOptions = (AppCompatImageButton) view.findViewById(R.id.image_button_options);
                if (imageButtonOptions != null) {
                    missingId = R.id.layout_args;
                    LinearLayout layoutArgs = (LinearLayout) view.findViewById(R.id.layout_args);
                    if (layoutArgs != null) {
                        missingId = R.id.layout_collapsible_view;
                        ConstraintLayout layoutCollapsibleView = (ConstraintLayout) view.findViewById(R.id.layout_collapsible_view);
                        if (layoutCollapsibleView != null) {
                            missingId = R.id.layout_header_view;
                            ConstraintLayout layoutHeaderView = (ConstraintLayout) view.findViewById(R.id.layout_header_view);
                            if (layoutHeaderView != null) {
                                missingId = R.id.space_header_filler;
                                // Looked up as a plain View, so no cast can fail for this ID.
                                View spaceHeaderFiller = view.findViewById(R.id.space_header_filler);
                                if (spaceHeaderFiller != null) {
                                    missingId = R.id.text_function_name;
                                    TextView textFunctionName = (TextView) view.findViewById(R.id.text_function_name);
                                    if (textFunctionName != null) {
                                        // The root must be a ConstraintLayout; a root of another
                                        // type throws ClassCastException here even after every
                                        // child was found.
                                        return new FormViewCollapsibleLayoutNoVarargsBinding((ConstraintLayout) view, imageButtonCollapse, imageButtonEventHandlers, imageButtonOptions, layoutArgs, layoutCollapsibleView, layoutHeaderView, spaceHeaderFiller, textFunctionName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here, with a message built from the full resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
