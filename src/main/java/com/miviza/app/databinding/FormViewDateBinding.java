/*
 * Binds the R.layout.form_view_date tree: a date icon image and a text view for the displayable
 * value, under a ConstraintLayout root that is also exposed as layoutRoot. inflate builds the
 * tree, attaches it to viewGroup only when asked, and calls bind. bind checks both children and
 * throws an exception naming the first absent one.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class FormViewDateBinding implements ViewBinding {
    public final ImageView imageViewDateIcon;
    public final ConstraintLayout layoutRoot;
    private final ConstraintLayout rootView;
    public final TextView textViewDisplayableValue;

    private FormViewDateBinding(ConstraintLayout rootView, ImageView imageViewDateIcon, ConstraintLayout layoutRoot, TextView textViewDisplayableValue) {
        this.rootView = rootView;
        this.imageViewDateIcon = imageViewDateIcon;
        this.layoutRoot = layoutRoot;
        this.textViewDisplayableValue = textViewDisplayableValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FormViewDateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FormViewDateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.form_view_date, viewGroup, false);
        // attachToParent true needs a non-null viewGroup, or addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FormViewDateBinding bind(View view) {
        // Stays the icon ID unless the icon is found and the text view is not; if both are absent,
        // the icon is named.
        int missingId = R.id.image_view_date_icon;
        ImageView imageViewDateIcon = (ImageView) view.findViewById(R.id.image_view_date_icon);
        if (imageViewDateIcon != null) {
            // Cast of the root itself; it throws ClassCastException before the text lookup if the
            // root is not a ConstraintLayout.
            ConstraintLayout layoutRoot = (ConstraintLayout) view;
            TextView textViewDisplayableValue = (TextView) view.findViewById(R.id.text_view_displayable_value);
            if (textViewDisplayableValue != null) {
                return new FormViewDateBinding((ConstraintLayout) view, imageViewDateIcon, layoutRoot, textViewDisplayableValue);
            }
            missingId = R.id.text_view_displayable_value;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
