/*
 * Wraps the two children of the navigation_item layout in typed fields. The inflate methods create
 * the view tree and pass its root to bind. bind finds each child by ID, checks it, and either
 * builds the binding or throws an exception that names the first ID it could not find.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class NavigationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textViewCodeName;

  private NavigationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView textViewCodeName) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textViewCodeName = textViewCodeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root, which bind needs. Attaching, if
    // requested, happens separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.text_view_code_name;
      TextView textViewCodeName = rootView.findViewById(id);
      if (textViewCodeName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type fails here
      // with ClassCastException.
      return new NavigationItemBinding((ConstraintLayout) rootView, imageView2, textViewCodeName);
    }
    // id still holds the ID of the lookup that failed. For example, if imageView2 is found but
    // text_view_code_name is not, the message names the text_view_code_name resource in its full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
