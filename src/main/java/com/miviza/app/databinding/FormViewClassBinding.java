/*
 * Holds typed references to a ConstraintLayout root, a color image and a displayable-value text,
 * with the root exposed again as layoutRoot. inflate builds form_view_class and hands it to bind,
 * which requires image_view_color first and text_view_displayable_value second. In shape it
 * matches FormViewBeanShellScriptBinding and differs only in the layout resource it inflates.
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

public final class FormViewClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewColor;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textViewDisplayableValue;

  private FormViewClassBinding(@NonNull ConstraintLayout rootView,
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
  public static FormViewClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater builds layout params for the root from the parent's
    // type, even if the root is not attached.
    View root = inflater.inflate(R.layout.form_view_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.image_view_color;
      ImageView imageViewColor = rootView.findViewById(id);
      if (imageViewColor == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a wrong root type is reported as ClassCastException
      // only after image_view_color is found.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_view_displayable_value;
      TextView textViewDisplayableValue = rootView.findViewById(id);
      if (textViewDisplayableValue == null) {
        break missingId;
      }

      // This line is reached only when both lookups are non-null, which the @NonNull fields rely
      // on.
      return new FormViewClassBinding((ConstraintLayout) rootView, imageViewColor, layoutRoot,
          textViewDisplayableValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
