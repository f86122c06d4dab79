/*
 * Binds the R.layout.form_view_comment tree: a ConstraintLayout root, also exposed as layoutRoot,
 * and one text view for the displayable value. inflate creates the tree, attaches it only when
 * asked, and passes the root to bind, which requires the text view.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class FormViewCommentBinding implements ViewBinding {
    public final ConstraintLayout layoutRoot;
    private final ConstraintLayout rootView;
    public final TextView textViewDisplayableValue;

    private FormViewCommentBinding(ConstraintLayout rootView, ConstraintLayout layoutRoot, TextView textViewDisplayableValue) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.textViewDisplayableValue = textViewDisplayableValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FormViewCommentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FormViewCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches here; viewGroup only lends layout params, and attaching
        // happens below when requested.
        View root = layoutInflater.inflate(R.layout.form_view_comment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FormViewCommentBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when the text view exists.
        ConstraintLayout layoutRoot = (ConstraintLayout) view;
        TextView textViewDisplayableValue = (TextView) view.findViewById(R.id.text_view_displayable_value);
        if (textViewDisplayableValue != null) {
            return new FormViewCommentBinding((ConstraintLayout) view, layoutRoot, textViewDisplayableValue);
        }
        // With a single required child, the ID in the message is fixed rather than tracked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view_displayable_value)));
    }
}
