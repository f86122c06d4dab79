/*
 * Holds typed references to a ConstraintLayout root and its displayable-value text, with the root
 * also exposed as layoutRoot. inflate builds form_view_char and hands it to bind, which needs only
 * text_view_displayable_value.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class FormViewCharBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field aliases the root view: layoutRoot and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textViewDisplayableValue;

  private FormViewCharBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView textViewDisplayableValue) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.textViewDisplayableValue = textViewDisplayableValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewCharBinding inflate(@NonNull LayoutInflater inflater) {
    // The result's root is detached, so a caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_view_char, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewCharBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast is the first step inside the block. A root of another type throws
      // ClassCastException before id is assigned, so that path never reaches the message code.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_view_displayable_value;
      TextView textViewDisplayableValue = rootView.findViewById(id);
      if (textViewDisplayableValue == null) {
        break missingId;
      }

      return new FormViewCharBinding((ConstraintLayout) rootView, layoutRoot,
          textViewDisplayableValue);
    }
    // The name comes from the root's Resources, so the message reflects the resource table of the
    // root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
