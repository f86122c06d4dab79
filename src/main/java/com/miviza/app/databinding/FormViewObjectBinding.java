/*
 * Gives typed access to the form_view_object layout: an icon image and an object-name text view
 * inside a ConstraintLayout root. inflate creates the tree and delegates to bind, which finds both
 * children by id before building the binding or throwing with the name of the first absent view.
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

public final class FormViewObjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewObjectName;

  private FormViewObjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull TextView textViewObjectName) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewObjectName = textViewObjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.form_view_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewObjectBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its search, so a failed check leaves id naming that view; with
    // both missing, image_view_icon is reported.
    missingId: {
      id = R.id.image_view_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.text_view_object_name;
      TextView textViewObjectName = rootView.findViewById(id);
      if (textViewObjectName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise a ClassCastException is thrown here.
      return new FormViewObjectBinding((ConstraintLayout) rootView, imageViewIcon,
          textViewObjectName);
    }
    // getResourceName produces the full resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
