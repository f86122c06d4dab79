/*
 * Binds R.layout.form_view_collection_element, whose root LinearLayout is the only view exposed,
 * both through getRoot and as layoutElements. bind makes no child lookups, so it cannot fail for a
 * missing ID.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

import java.util.Objects;

public final class FormViewCollectionElementBinding implements ViewBinding {
    public final LinearLayout layoutElements;
    private final LinearLayout rootView;

    private FormViewCollectionElementBinding(LinearLayout rootView, LinearLayout layoutElements) {
        this.rootView = rootView;
        this.layoutElements = layoutElements;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FormViewCollectionElementBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FormViewCollectionElementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true with a null viewGroup throws NullPointerException at addView.
        View root = layoutInflater.inflate(R.layout.form_view_collection_element, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FormViewCollectionElementBinding bind(View view) {
        // A null view fails here with a NullPointerException carrying the message rootView, before
        // the cast is reached.
        Objects.requireNonNull(view, "rootView");
        // The root view itself is the elements container.
        LinearLayout linearLayout = (LinearLayout) view;
        // Both fields point to one object, so changes made through layoutElements show on getRoot.
        return new FormViewCollectionElementBinding(linearLayout, linearLayout);
    }
}
