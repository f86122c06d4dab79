/*
 * Binds the R.layout.form_view_do tree: a header with function name text, add and collapse
 * buttons, a collapsible body, and a LinearLayout for key-value pair rows. inflate builds the
 * tree, attaches it by hand only when attachToParent is true, and then bind resolves the six child
 * views in a fixed order. Any absent view stops binding with a NullPointerException that names it,
 * so every field of a returned binding is non-null. The root must be a ConstraintLayout.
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

public final class FormViewDoBinding implements ViewBinding {
    public final AppCompatImageButton addButton;
    public final AppCompatImageButton imageButtonCollapse;
    public final ConstraintLayout layoutCollapsibleView;
    public final ConstraintLayout layoutHeaderView;
    public final LinearLayout layoutKeyValuePairs;
    private final ConstraintLayout rootView;
    public final TextView textFunctionName;

    /**
     * Private, so a binding exists only after bind has found every view.
     */
    private FormViewDoBinding(ConstraintLayout rootView, AppCompatImageButton addButton, AppCompatImageButton imageButtonCollapse, ConstraintLayout layoutCollapsibleView, ConstraintLayout layoutHeaderView, LinearLayout layoutKeyValuePairs, TextView textFunctionName) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.imageButtonCollapse = imageButtonCollapse;
        this.layoutCollapsibleView = layoutCollapsibleView;
        this.layoutHeaderView = layoutHeaderView;
        this.layoutKeyValuePairs = layoutKeyValuePairs;
        this.textFunctionName = textFunctionName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FormViewDoBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so no layout params are taken from a container and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static FormViewDoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater gets false so it returns the layout root rather than viewGroup; a null
        // viewGroup with attachToParent true then fails at addView.
        View root = layoutInflater.inflate(R.layout.form_view_do, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FormViewDoBinding bind(View view) {
        // missingId is advanced before each lookup, so on fall-through it names the view that was
        // absent. With the first four found and layout_key_value_pairs absent, the message names
        // layout_key_value_pairs.
        int missingId = R.id.add_button;
        AppCompatImageButton addButton = (AppCompatImageButton) view.findViewById(R.id.add_button);
        if (addButton != null) {
            missingId = R.id.image_button_collapse;
            AppCompatImageButton imageButtonCollapse = (AppCompatImageButton) view.findViewById(R.id.image_button_collapse);
            if (imageButtonCollapse != null) {
                missingId = R.id.layout_collapsible_view;
                ConstraintLayout layoutCollapsibleView = (ConstraintLayout) view.findViewById(R.id.layout_collapsible_view);
                if (layoutCollapsibleView != null) {
                    missingId = R.id.layout_header_view;
                    ConstraintLayout layoutHeaderView = (ConstraintLayout) view.findViewById(R.id.layout_header_view);
                    if (layoutHeaderView != null) {
                        missingId = R.id.layout_key_value_pairs;
                        LinearLayout layoutKeyValuePairs = (LinearLayout) view.findViewById(R.id.layout_key_value_pairs);
                        if (layoutKeyValuePairs != null) {
                            missingId = R.id.text_function_name;
                            TextView textFunctionName = (TextView) view.findViewById(R.id.text_function_name);
                            if (textFunctionName != null) {
                                // Reached only after all six lookups succeed; a root that is not a
                                // ConstraintLayout throws ClassCastException here.
                                return new FormViewDoBinding((ConstraintLayout) view, addButton, imageButtonCollapse, layoutCollapsibleView, layoutHeaderView, layoutKeyValuePairs, textFunctionName);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands missingId into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
