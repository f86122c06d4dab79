/*
 * Holds typed references to a ConstraintLayout root, a code image and a code-name text. inflate
 * builds form_view_code and passes it to bind. bind finds image_view_code and then
 * text_view_code_name, returning a binding or throwing for the first one absent.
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

public final class FormViewCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field shares the id image_view_code with FormViewCallbackCodeBinding's layout, though
   * here a name text is also required.
   */
  @NonNull
  public final ImageView imageViewCode;

  @NonNull
  public final TextView textViewCodeName;

  private FormViewCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewCode,
      @NonNull TextView textViewCodeName) {
    this.rootView = rootView;
    this.imageViewCode = imageViewCode;
    this.textViewCodeName = textViewCodeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_view_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so on a missing id the root is already attached to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FormViewCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.image_view_code;
      ImageView imageViewCode = rootView.findViewById(id);
      if (imageViewCode == null) {
        break missingId;
      }

      id = R.id.text_view_code_name;
      TextView textViewCodeName = rootView.findViewById(id);
      if (textViewCodeName == null) {
        break missingId;
      }

      // Unlike the bindings here that carry layoutRoot, this one exposes the root only through
      // getRoot.
      return new FormViewCodeBinding((ConstraintLayout) rootView, imageViewCode, textViewCodeName);
    }
    // If image_view_code is missing, id still holds it here, since text_view_code_name was never
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
