/*
 * Binds the view tree of R.layout.form_view_collapsible_layout to typed fields: a header with
 * function name text, a filler view and four image buttons, a collapsible body, and an argument
 * container. inflate builds the tree and passes its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind looks up all nine child views up front and throws if any is
 * absent. So every public field of a returned binding is non-null and stays fixed to the tree it
 * was bound to.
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

public final class FormViewCollapsibleLayoutBinding implements ViewBinding {
    public final AppCompatImageButton addButton;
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
     * Private, so instances come only from bind, after every view has passed its null check.
     */
    private FormViewCollapsibleLayoutBinding(ConstraintLayout rootView, AppCompatImageButton addButton, AppCompatImageButton imageButtonCollapse, AppCompatImageButton imageButtonEventHandlers, AppCompatImageButton imageButtonOptions, LinearLayout layoutArgs, ConstraintLayout layoutCollapsibleView, ConstraintLayout layoutHeaderView, View spaceHeaderFiller, TextView textFunctionName) {
        this.rootView = rootView;
        this.addButton = addButton;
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

    public static FormViewCollapsibleLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, so the root gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    public static FormViewCollapsibleLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // viewGroup. viewGroup still supplies layout params, and attaching is done by hand below
        // so that bind sees the layout's own root.
        View root = layoutInflater.inflate(R.layout.form_view_collapsible_layout, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true, viewGroup must not be null, or this call throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FormViewCollapsibleLayoutBinding bind(View view) {
        // missingId is set to each ID just before its lookup, so when the chain falls through it
        // names the first absent view. For example, if add_button and image_button_collapse are
        // found but image_button_event_handlers is absent, the message names
        // image_button_event_handlers.
        int missingId = R.id.add_button;
        // findViewById also matches the view itself as well as its descendants. If a view with
        // this ID has another class, the cast throws ClassCastException instead of reaching the
        // null check.
        AppCompatImageButton addButton = (AppCompatImageButton) view.findViewById(R.id.add_button);
        if (addButton != null) {
            missingId = R.id.image_button_collapse;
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
                                    View spaceHeaderFiller = view.findViewById(R.id.space_header_filler);
                                    if (spaceHeaderFiller != null) {
                                        missingId = R.id.text_function_name;
                                        TextView textFunctionName = (TextView) view.findViewById(R.id.text_function_name);
                                        if (textFunctionName != null) {
                                            // Reached only when all nine lookups succeed; the root
                                            // itself must be a ConstraintLayout, or this cast
                                            // throws ClassCastException.
                                            return new FormViewCollapsibleLayoutBinding((ConstraintLayout) view, addButton, imageButtonCollapse, imageButtonEventHandlers, imageButtonOptions, layoutArgs, layoutCollapsibleView, layoutHeaderView, spaceHeaderFiller, textFunctionName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
