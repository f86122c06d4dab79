/*
 * Binds the function_arg_value_button layout, whose ConstraintLayout root holds one required
 * TextView, textArgName. inflate creates the tree and delegates to bind, which finds the text view
 * once and keeps it with the root.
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

public final class FunctionArgValueButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textArgName;

  private FunctionArgValueButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textArgName) {
    this.rootView = rootView;
    this.textArgName = textArgName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionArgValueButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionArgValueButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters suited to
    // that parent. Adding the root to the parent stays an explicit, separate step.
    View root = inflater.inflate(R.layout.function_arg_value_button, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionArgValueButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and falls through to the exception, with id
    // still set to the ID that was not found.
    missingId: {
      id = R.id.text_arg_name;
      TextView textArgName = rootView.findViewById(id);
      if (textArgName == null) {
        break missingId;
      }

      return new FunctionArgValueButtonBinding((ConstraintLayout) rootView, textArgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message names the missing view by its resource entry, not by its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
