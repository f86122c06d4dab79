/*
 * Holds only the name text view of the form_view_function_no_args_view layout, beside its
 * ConstraintLayout root. Both inflate overloads pass the root to bind, which finds that one view
 * by id or throws a NullPointerException naming it.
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

public final class FormViewFunctionNoArgsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textFunctionName;

  private FormViewFunctionNoArgsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textFunctionName) {
    this.rootView = rootView;
    this.textFunctionName = textFunctionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewFunctionNoArgsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewFunctionNoArgsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root, not the parent, comes back for bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.form_view_function_no_args_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewFunctionNoArgsViewBinding bind(@NonNull View rootView) {
    // A single lookup needs no labelled block, so the check and the throw sit together here.
    int id = R.id.text_function_name;
    TextView textFunctionName = rootView.findViewById(id);
    if (textFunctionName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a ConstraintLayout root; any other View fails with a ClassCastException after the
    // lookup has passed.
    return new FormViewFunctionNoArgsViewBinding((ConstraintLayout) rootView, textFunctionName);
  }
}
