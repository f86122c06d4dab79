/*
 * Holds the args container and name text of the form_view_function layout, beside its
 * ConstraintLayout root. Inflation runs through bind, which looks up both ids, casts the root and
 * builds the instance. If an id is missing, bind throws a NullPointerException naming the first
 * one it could not find.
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

public final class FormViewFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutArgs;

  @NonNull
  public final TextView textFunctionName;

  private FormViewFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutArgs, @NonNull TextView textFunctionName) {
    this.rootView = rootView;
    this.layoutArgs = layoutArgs;
    this.textFunctionName = textFunctionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root for bind, not the parent. Attaching
    // happens below when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.form_view_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewFunctionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With layout_args missing, id stays R.id.layout_args and text_function_name is never checked,
    // so the message names only the first gap.
    missingId: {
      id = R.id.layout_args;
      LinearLayout layoutArgs = rootView.findViewById(id);
      if (layoutArgs == null) {
        break missingId;
      }

      id = R.id.text_function_name;
      TextView textFunctionName = rootView.findViewById(id);
      if (textFunctionName == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new FormViewFunctionBinding((ConstraintLayout) rootView, layoutArgs,
          textFunctionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
