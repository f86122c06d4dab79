/*
 * Inflates or wraps the form_view_string layout and exposes its ConstraintLayout root both through
 * getRoot and as layoutRoot, alongside the text view for the displayed value. The inflate
 * overloads produce a detached view and pass it to bind. bind needs only one child lookup, so it
 * throws directly instead of using a labeled block.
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

/**
 * A view binding class for the {@link FormViewString} view.
 */
public final class FormViewStringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constraint layout root `FormViewString` view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A `TextView` that displays the `displayableValue` (i.e. the string value) of
   * the `FormViewString` view.
   */
  @NonNull
  public final TextView textViewDisplayableValue;

  private FormViewStringBinding(@NonNull ConstraintLayout rootView,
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
  public static FormViewStringBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the view is returned detached and its root params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.form_view_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewStringBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a ConstraintLayout fails with ClassCastException
    // before the child lookup runs.
    ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

    int id = R.id.text_view_displayable_value;
    TextView textViewDisplayableValue = rootView.findViewById(id);
    if (textViewDisplayableValue == null) {
      // Resolves the id to its full resource name for the message, such as
      // package:id/text_view_displayable_value.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FormViewStringBinding((ConstraintLayout) rootView, layoutRoot,
        textViewDisplayableValue);
  }
}
