/*
 * Wraps the form_view_indicator layout: a ConstraintLayout root holding a FrameLayout container
 * and a label text. inflate builds the view tree and passes its root to bind, which looks up both
 * children by id and keeps them in final fields.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class FormViewIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerFormView;

  @NonNull
  public final TextView textViewLabel;

  private FormViewIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerFormView, @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.containerFormView = containerFormView;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; attachment
    // follows separately.
    View root = inflater.inflate(R.layout.form_view_indicator, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup. The container is checked before the label, so if both
    // are absent the message names container_form_view.
    missingId: {
      id = R.id.container_form_view;
      FrameLayout containerFormView = rootView.findViewById(id);
      if (containerFormView == null) {
        break missingId;
      }

      id = R.id.text_view_label;
      TextView textViewLabel = rootView.findViewById(id);
      if (textViewLabel == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing id is reported ahead of
      // any ClassCastException.
      return new FormViewIndicatorBinding((ConstraintLayout) rootView, containerFormView,
          textViewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
