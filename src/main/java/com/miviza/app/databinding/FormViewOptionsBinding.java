/*
 * Gives typed access to the form_view_options layout: one image view and the root
 * ConstraintLayout, exposed again as layoutRoot. The inflate overloads inflate the tree and call
 * bind, which needs only a single id lookup and throws naming image_view_options if it is absent.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class FormViewOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewOptions;

  @NonNull
  public final ConstraintLayout layoutRoot;

  private FormViewOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewOptions, @NonNull ConstraintLayout layoutRoot) {
    this.rootView = rootView;
    this.imageViewOptions = imageViewOptions;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done separately and requires a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.form_view_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can break out, so a missing-view failure always reports image_view_options.
    missingId: {
      id = R.id.image_view_options;
      ImageView imageViewOptions = rootView.findViewById(id);
      if (imageViewOptions == null) {
        break missingId;
      }

      // layoutRoot is the root itself, so getRoot and layoutRoot return the same view; a root of
      // another type throws a ClassCastException here.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      return new FormViewOptionsBinding((ConstraintLayout) rootView, imageViewOptions, layoutRoot);
    }
    // getResourceName converts the id stored before the failed search into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
