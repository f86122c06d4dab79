/*
 * Gives typed access to the form_view_param layout: a parameter icon, a parameter-name text view,
 * and the root ConstraintLayout, exposed again as layoutRoot. Inflation through either overload
 * ends in bind, which looks up the two children by id in order and either builds the binding or
 * throws naming the first one missing.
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

public final class FormViewParamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewParamIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textViewParamName;

  private FormViewParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewParamIcon, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView textViewParamName) {
    this.rootView = rootView;
    this.imageViewParamIcon = imageViewParamIcon;
    this.layoutRoot = layoutRoot;
    this.textViewParamName = textViewParamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only for layout parameters; addView attaches
    // it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.form_view_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewParamBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.image_view_param_icon;
      ImageView imageViewParamIcon = rootView.findViewById(id);
      if (imageViewParamIcon == null) {
        break missingId;
      }

      // No lookup happens for layoutRoot because it is the root itself; a non-ConstraintLayout
      // root throws a ClassCastException here, after the icon was found but before the name is
      // searched.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_view_param_name;
      TextView textViewParamName = rootView.findViewById(id);
      if (textViewParamName == null) {
        break missingId;
      }

      return new FormViewParamBinding((ConstraintLayout) rootView, imageViewParamIcon, layoutRoot,
          textViewParamName);
    }
    // Reached only from a break; the message shows the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
