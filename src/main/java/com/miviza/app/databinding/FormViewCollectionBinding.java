/*
 * Binds the R.layout.form_view_collection tree: a header image and a LinearLayout that holds the
 * collection's element views. inflate builds the tree, attaches it to viewGroup by hand only when
 * asked, and passes the root to bind. bind checks both children and throws if either is absent.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class FormViewCollectionBinding implements ViewBinding {
    public final ImageView imageViewCollectionHeader;
    public final LinearLayout layoutElements;
    private final ConstraintLayout rootView;

    private FormViewCollectionBinding(ConstraintLayout rootView, ImageView imageViewCollectionHeader, LinearLayout layoutElements) {
        this.rootView = rootView;
        this.imageViewCollectionHeader = imageViewCollectionHeader;
        this.layoutElements = layoutElements;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FormViewCollectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FormViewCollectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches, so root is the layout's own root; a null viewGroup with
        // attachToParent true fails on addView.
        View root = layoutInflater.inflate(R.layout.form_view_collection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FormViewCollectionBinding bind(View view) {
        // The header is checked first, so if both views are absent the message names
        // image_view_collection_header, since the lookup stops at the first failure.
        int missingId = R.id.image_view_collection_header;
        ImageView imageViewCollectionHeader = (ImageView) view.findViewById(R.id.image_view_collection_header);
        if (imageViewCollectionHeader != null) {
            missingId = R.id.layout_elements;
            LinearLayout layoutElements = (LinearLayout) view.findViewById(R.id.layout_elements);
            if (layoutElements != null) {
                // The root must itself be a ConstraintLayout for this cast to succeed.
                return new FormViewCollectionBinding((ConstraintLayout) view, imageViewCollectionHeader, layoutElements);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
