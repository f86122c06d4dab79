/*
 * Wraps the form_view_kotlin_function layout: an args container, an invokee container and a
 * function-name text inside a ConstraintLayout root. inflate builds the view tree and passes its
 * root to bind. bind looks up the three children by id in that order and stores them in final
 * fields. It throws naming the first child it cannot find.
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

public final class FormViewKotlinFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutArgs;

  @NonNull
  public final LinearLayout layoutInvokee;

  @NonNull
  public final TextView textFunctionName;

  private FormViewKotlinFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutArgs, @NonNull LinearLayout layoutInvokee,
      @NonNull TextView textFunctionName) {
    this.rootView = rootView;
    this.layoutArgs = layoutArgs;
    this.layoutInvokee = layoutInvokee;
    this.textFunctionName = textFunctionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewKotlinFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewKotlinFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the inflater return the layout root itself while a non-null parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.form_view_kotlin_function, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewKotlinFunctionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the first failure. For example,
    // if layout_args is present but layout_invokee and text_function_name are absent, the message
    // names layout_invokee.
    missingId: {
      id = R.id.layout_args;
      LinearLayout layoutArgs = rootView.findViewById(id);
      if (layoutArgs == null) {
        break missingId;
      }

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

      // The root is cast only here, after all three lookups succeed, so a missing child is
      // reported before any ClassCastException.
      return new FormViewKotlinFunctionBinding((ConstraintLayout) rootView, layoutArgs, layoutInvokee,
          textFunctionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
