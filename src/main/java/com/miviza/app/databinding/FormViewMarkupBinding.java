/*
 * Gives typed access to the form_view_markup layout: a colour image, a text view for a displayable
 * value, and the root ConstraintLayout exposed a second time as layoutRoot. Inflation and binding
 * both end in bind, which finds the two children by id and throws naming the first one missing.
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

public final class FormViewMarkupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewColor;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textViewDisplayableValue;

  private FormViewMarkupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewColor, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView textViewDisplayableValue) {
    this.rootView = rootView;
    this.imageViewColor = imageViewColor;
    this.layoutRoot = layoutRoot;
    this.textViewDisplayableValue = textViewDisplayableValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewMarkupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewMarkupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; attaching is a separate addView
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.form_view_markup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewMarkupBinding bind(@NonNull View rootView) {
    int id;
    // Each child lookup records its id before searching, so a break leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.image_view_color;
      ImageView imageViewColor = rootView.findViewById(id);
      if (imageViewColor == null) {
        break missingId;
      }

      // layoutRoot is the root view itself rather than a child, so no id lookup happens and id
      // still holds image_view_color until the next step overwrites it. A root that is not a
      // ConstraintLayout throws a ClassCastException here, before the remaining lookup.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_view_displayable_value;
      TextView textViewDisplayableValue = rootView.findViewById(id);
      if (textViewDisplayableValue == null) {
        break missingId;
      }

      return new FormViewMarkupBinding((ConstraintLayout) rootView, imageViewColor, layoutRoot,
          textViewDisplayableValue);
    }
    // Reached only by a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
