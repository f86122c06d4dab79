/*
 * Gives typed access to the form_view_option_value layout: a text view for the option name and a
 * LinearLayout container for a value, under a ConstraintLayout root. Both inflate overloads pass
 * the new tree to bind, which resolves the two children by id and builds the binding only if both
 * exist.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class FormViewOptionValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutValueModel;

  @NonNull
  public final TextView textViewOptionName;

  private FormViewOptionValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutValueModel, @NonNull TextView textViewOptionName) {
    this.rootView = rootView;
    this.layoutValueModel = layoutValueModel;
    this.textViewOptionName = textViewOptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewOptionValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewOptionValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView attaches afterwards only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.form_view_option_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewOptionValueBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break leaves it naming the first view not found; if
    // layout_value_model is present but text_view_option_name is not, the message names
    // text_view_option_name.
    missingId: {
      id = R.id.layout_value_model;
      LinearLayout layoutValueModel = rootView.findViewById(id);
      if (layoutValueModel == null) {
        break missingId;
      }

      id = R.id.text_view_option_name;
      TextView textViewOptionName = rootView.findViewById(id);
      if (textViewOptionName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after both lookups
      // have passed.
      return new FormViewOptionValueBinding((ConstraintLayout) rootView, layoutValueModel,
          textViewOptionName);
    }
    // Reached only by a break, which always follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
