/*
 * Binds the R.layout.form_view_color tree: a color image and a text view for a displayable value
 * inside a ConstraintLayout root. inflate builds the tree and attaches it only when asked. bind
 * then looks up the two children and throws NullPointerException naming the first absent one.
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

public final class FormViewColorBinding implements ViewBinding {
    public final ImageView imageViewColor;
    public final ConstraintLayout layoutRoot;
    private final ConstraintLayout rootView;
    public final TextView textViewDisplayableValue;

    private FormViewColorBinding(ConstraintLayout rootView, ImageView imageViewColor, ConstraintLayout layoutRoot, TextView textViewDisplayableValue) {
        this.rootView = rootView;
        this.imageViewColor = imageViewColor;
        this.layoutRoot = layoutRoot;
        this.textViewDisplayableValue = textViewDisplayableValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FormViewColorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FormViewColorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.form_view_color, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FormViewColorBinding bind(View view) {
        // Holds the image ID until the text lookup fails and only then switches, so the message
        // names whichever view was absent first.
        int missingId = R.id.image_view_color;
        ImageView imageViewColor = (ImageView) view.findViewById(R.id.image_view_color);
        if (imageViewColor != null) {
            // layoutRoot is the bound root itself, not a child lookup, so it and getRoot return
            // the same object; the cast throws ClassCastException if the root is another type.
            ConstraintLayout layoutRoot = (ConstraintLayout) view;
            TextView textViewDisplayableValue = (TextView) view.findViewById(R.id.text_view_displayable_value);
            if (textViewDisplayableValue != null) {
                return new FormViewColorBinding((ConstraintLayout) view, imageViewColor, layoutRoot, textViewDisplayableValue);
            }
            // Reached only when the image was found but the text view was not.
            missingId = R.id.text_view_displayable_value;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
