/*
 * Holds the args container and name text of the form_view_getter_function layout, beside its
 * ConstraintLayout root. Both inflate overloads end in bind, which finds both children by id,
 * casts the root and builds the instance. If a child is missing, bind throws a
 * NullPointerException naming the first id that could not be found.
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

public final class FormViewGetterFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutArgs;

  @NonNull
  public final TextView textFunctionName;

  private FormViewGetterFunctionBinding(@NonNull ConstraintLayout rootView,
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
  public static FormViewGetterFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewGetterFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning this layout's root instead of the parent. The attach step
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.form_view_getter_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewGetterFunctionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If layout_args is absent, the break leaves id at R.id.layout_args and text_function_name is
    // never looked up.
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

      // The cast throws a ClassCastException when the root is not a ConstraintLayout.
      return new FormViewGetterFunctionBinding((ConstraintLayout) rootView, layoutArgs,
          textFunctionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
