/*
 * Inflates or wraps the form_view_symbol layout and exposes its ConstraintLayout root, both
 * through getRoot and as layoutRoot, plus the text view for the displayed symbol. Both inflate
 * overloads return a detached view and pass it to bind. bind casts the root, looks up the single
 * required child and throws a NullPointerException with its resource name if it is absent.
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
 * A view binding class for the {@link FormViewSymbol} view.
 */
public final class FormViewSymbolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constraint layout root `FormViewSymbol` view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A `TextView` that displays the `displayableValue` (i.e. the symbol string
   * value) of the `FormViewSymbol` view.
   */
  @NonNull
  public final TextView textViewDisplayableValue;

  private FormViewSymbolBinding(@NonNull ConstraintLayout rootView,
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
  public static FormViewSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.form_view_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewSymbolBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root of another type throws ClassCastException even when the
    // text view exists.
    ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

    int id = R.id.text_view_displayable_value;
    TextView textViewDisplayableValue = rootView.findViewById(id);
    if (textViewDisplayableValue == null) {
      // Full resource name of the missing id, such as package:id/text_view_displayable_value.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FormViewSymbolBinding((ConstraintLayout) rootView, layoutRoot,
        textViewDisplayableValue);
  }
}
