/*
 * Binds the R.layout.form_view_embedded_collection tree, exposing only its LinearLayout of element
 * views under a ConstraintLayout root. inflate creates the tree, attaches it to viewGroup only
 * when asked, and passes the root to bind, which requires layout_elements.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class FormViewEmbeddedCollectionBinding implements ViewBinding {
    public final LinearLayout layoutElements;
    private final ConstraintLayout rootView;

    private FormViewEmbeddedCollectionBinding(ConstraintLayout rootView, LinearLayout layoutElements) {
        this.rootView = rootView;
        this.layoutElements = layoutElements;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FormViewEmbeddedCollectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FormViewEmbeddedCollectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With false, the inflater returns the layout root that bind expects; viewGroup only
        // provides layout params.
        View root = layoutInflater.inflate(R.layout.form_view_embedded_collection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FormViewEmbeddedCollectionBinding bind(View view) {
        // Only one child is required, so the ID in the message below is fixed; a view with this ID
        // that is not a LinearLayout throws ClassCastException instead.
        LinearLayout layoutElements = (LinearLayout) view.findViewById(R.id.layout_elements);
        if (layoutElements != null) {
            return new FormViewEmbeddedCollectionBinding((ConstraintLayout) view, layoutElements);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_elements)));
    }
}
