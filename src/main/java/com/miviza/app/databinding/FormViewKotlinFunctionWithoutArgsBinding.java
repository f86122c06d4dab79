/*
 * Wraps the form_view_kotlin_function_without_args layout. It exposes an invokee container and a
 * function-name text, but no args container. inflate builds the view tree and passes its root to
 * bind. bind looks up both children by id and throws naming the first one missing.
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

public final class FormViewKotlinFunctionWithoutArgsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutInvokee;

  @NonNull
  public final TextView textFunctionName;

  private FormViewKotlinFunctionWithoutArgsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutInvokee, @NonNull TextView textFunctionName) {
    this.rootView = rootView;
    this.layoutInvokee = layoutInvokee;
    this.textFunctionName = textFunctionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewKotlinFunctionWithoutArgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewKotlinFunctionWithoutArgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root that bind requires.
    View root = inflater.inflate(R.layout.form_view_kotlin_function_without_args, parent, false);
    // Calling with true and a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewKotlinFunctionWithoutArgsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is saved before its lookup. layout_invokee is checked first, so when both views are
    // absent the message names layout_invokee.
    missingId: {
      id = R.id.layout_invokee;
      LinearLayout layoutInvokee = rootView.findViewById(id);
      if (layoutInvokee == null) {
        break missingId;
      }

      id = R.id.text_function_name;
      TextView textFunctionName = rootView.findViewById(id);
      if (textFunctionName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups, so a missing id is reported ahead
      // of a wrong root type.
      return new FormViewKotlinFunctionWithoutArgsBinding((ConstraintLayout) rootView, layoutInvokee,
          textFunctionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
