/*
 * Wraps the form_view_icon_resource layout so callers reach its views through final fields instead
 * of repeated id lookups. inflate builds the view tree and passes its root to bind. bind looks up
 * the icon image and the displayable-value text by id, reuses the root itself as layoutRoot, and
 * stops with an exception at the first required view it cannot find.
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

public final class FormViewIconResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textViewDisplayableValue;

  private FormViewIconResourceBinding(@NonNull ConstraintLayout rootView,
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
  public static FormViewIconResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewIconResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent, which bind needs; a non-null parent still supplies the layout parameters.
    // Attaching is then done by hand.
    View root = inflater.inflate(R.layout.form_view_icon_resource, parent, false);
    // When this flag is true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewIconResourceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id holding the
    // first view not found, and the message below reports that view.
    missingId: {
      id = R.id.image_view_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // No lookup happens here because the root is the layoutRoot view. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_view_displayable_value;
      TextView textViewDisplayableValue = rootView.findViewById(id);
      if (textViewDisplayableValue == null) {
        break missingId;
      }

      return new FormViewIconResourceBinding((ConstraintLayout) rootView, imageViewIcon, layoutRoot,
          textViewDisplayableValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
