/*
 * Holds typed references to a ConstraintLayout root and its displayable-value text, with the root
 * exposed a second time as layoutRoot. inflate builds form_view_atom and passes it to bind, which
 * needs only the one text view.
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

public final class FormViewAtomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * layoutRoot is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textViewDisplayableValue;

  private FormViewAtomBinding(@NonNull ConstraintLayout rootView,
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
  public static FormViewAtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewAtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_view_atom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewAtomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

    // The root was cast before this block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.text_view_displayable_value;
      TextView textViewDisplayableValue = rootView.findViewById(id);
      if (textViewDisplayableValue == null) {
        break missingId;
      }

      // This second cast repeats the first on the same object and cannot fail at this point.
      return new FormViewAtomBinding((ConstraintLayout) rootView, layoutRoot,
          textViewDisplayableValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only text_view_displayable_value can be named here, since it is the sole lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
