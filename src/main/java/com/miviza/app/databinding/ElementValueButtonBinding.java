/*
 * Wraps the element_value_button layout: a ConstraintLayout root with a single TextView found by
 * the id text_arg_name. Both inflate methods end in bind, which either returns a binding holding
 * both views or throws a NullPointerException naming the id when the TextView is absent.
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

public final class ElementValueButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textArgName;

  private ElementValueButtonBinding(@NonNull ConstraintLayout rootView,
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
  public static ElementValueButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementValueButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The next step attaches the root only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.element_value_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementValueButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_arg_name;
      TextView textArgName = rootView.findViewById(id);
      if (textArgName == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-id error.
      return new ElementValueButtonBinding((ConstraintLayout) rootView, textArgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
