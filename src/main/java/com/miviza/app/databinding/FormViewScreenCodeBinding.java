/*
 * Inflates or wraps the form_view_screen_code layout and holds its ConstraintLayout root, an image
 * view and the screen-name text view. The inflate overloads inflate the view detached and hand it
 * to bind. bind looks up both children by id and throws a NullPointerException naming the first
 * missing id before any instance is created.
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

/**
 * A view binding class for the {@link FormViewScreenCode} view.
 */
public final class FormViewScreenCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView that displays a specific image or icon.
   */
  @NonNull
  public final ImageView imageViewScreen;

  /**
   * A `TextView` that displays the screen name of the `FormViewScreenCode`.
   */
  @NonNull
  public final TextView textViewScreenName;

  private FormViewScreenCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewScreen, @NonNull TextView textViewScreenName) {
    this.rootView = rootView;
    this.imageViewScreen = imageViewScreen;
    this.textViewScreenName = textViewScreenName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewScreenCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewScreenCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. Adding it to parent is
    // done by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.form_view_screen_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewScreenCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that lookup's id. image_view_screen is
    // checked first, so if both views are missing, only it is named.
    missingId: {
      id = R.id.image_view_screen;
      ImageView imageViewScreen = rootView.findViewById(id);
      if (imageViewScreen == null) {
        break missingId;
      }

      id = R.id.text_view_screen_name;
      TextView textViewScreenName = rootView.findViewById(id);
      if (textViewScreenName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root cast throws ClassCastException
      // when the layout root is not a ConstraintLayout.
      return new FormViewScreenCodeBinding((ConstraintLayout) rootView, imageViewScreen,
          textViewScreenName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
