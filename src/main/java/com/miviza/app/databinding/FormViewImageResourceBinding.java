/*
 * Wraps the form_view_image_resource layout. It has the same shape as the icon-resource binding:
 * an icon image, a displayable-value text, and the root reused as layoutRoot. inflate builds the
 * view tree and passes its root to bind, which resolves the two children by id and throws if
 * either is absent.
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

public final class FormViewImageResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textViewDisplayableValue;

  private FormViewImageResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView textViewDisplayableValue) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.layoutRoot = layoutRoot;
    this.textViewDisplayableValue = textViewDisplayableValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewImageResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewImageResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, which
    // bind needs. A given parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.form_view_image_resource, parent, false);
    // Requires a non-null parent whenever the flag is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewImageResourceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id of the view that was not
    // found, and the exception below can name it.
    missingId: {
      id = R.id.image_view_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is layoutRoot. A root of another type
      // throws ClassCastException here, before the text view is checked.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_view_displayable_value;
      TextView textViewDisplayableValue = rootView.findViewById(id);
      if (textViewDisplayableValue == null) {
        break missingId;
      }

      return new FormViewImageResourceBinding((ConstraintLayout) rootView, imageViewIcon, layoutRoot,
          textViewDisplayableValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
