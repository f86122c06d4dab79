/*
 * Holds typed references to a ConstraintLayout root holding a line-number text, a horizontal
 * scroll view and a HorizontalFormsLayout. inflate builds the tree from form_line_view and passes
 * it to bind. bind finds the three children by id in order and either returns a binding or throws
 * for the first id not found.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.editor.widget.HorizontalFormsLayout;

public final class FormLineViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalFormsLayout horizontalFormsLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final TextView textViewLineNumber;

  private FormLineViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalFormsLayout horizontalFormsLayout,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull TextView textViewLineNumber) {
    this.rootView = rootView;
    this.horizontalFormsLayout = horizontalFormsLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.textViewLineNumber = textViewLineNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater returns the layout's own root rather than the
    // parent, and bind needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.form_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormLineViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.horizontal_forms_layout;
      HorizontalFormsLayout horizontalFormsLayout = rootView.findViewById(id);
      if (horizontalFormsLayout == null) {
        break missingId;
      }

      // This id is looked up under its camel-case name horizontalScrollView, unlike the other ids
      // in this method.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.text_view_line_number;
      TextView textViewLineNumber = rootView.findViewById(id);
      if (textViewLineNumber == null) {
        break missingId;
      }

      // All three lookups succeeded at this point, so every public field of the result is
      // non-null, as its @NonNull mark states.
      return new FormLineViewBinding((ConstraintLayout) rootView, horizontalFormsLayout,
          horizontalScrollView, textViewLineNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so callers see a missing view as that
    // exception type rather than as a resources error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
