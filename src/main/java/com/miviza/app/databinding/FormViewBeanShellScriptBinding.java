/*
 * Holds typed references to a ConstraintLayout root, a color image and a displayable-value text,
 * with the root also exposed as layoutRoot. inflate builds form_view_bean_shell_script and passes
 * it to bind, which requires image_view_color and then text_view_displayable_value.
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

public final class FormViewBeanShellScriptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed ImageView, so the view under image_view_color must be an ImageView or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ImageView imageViewColor;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textViewDisplayableValue;

  private FormViewBeanShellScriptBinding(@NonNull ConstraintLayout rootView,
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
  public static FormViewBeanShellScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewBeanShellScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the result is always the layout's own
    // root. bind receives that root whether or not it was attached.
    View root = inflater.inflate(R.layout.form_view_bean_shell_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewBeanShellScriptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // This id is checked first, so if both ids are absent the error names image_view_color.
      id = R.id.image_view_color;
      ImageView imageViewColor = rootView.findViewById(id);
      if (imageViewColor == null) {
        break missingId;
      }

      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_view_displayable_value;
      TextView textViewDisplayableValue = rootView.findViewById(id);
      if (textViewDisplayableValue == null) {
        break missingId;
      }

      // rootView and layoutRoot refer to one object, so the two fields always hold the same view.
      return new FormViewBeanShellScriptBinding((ConstraintLayout) rootView, imageViewColor,
          layoutRoot, textViewDisplayableValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
