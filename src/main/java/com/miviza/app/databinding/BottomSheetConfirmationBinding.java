/*
 * Binds the bottom_sheet_confirmation layout to typed fields: a ConstraintLayout root with a
 * negative and a positive Button and two TextViews. Creation runs inflate, then bind, then the
 * private constructor. bind builds an instance only after finding all four views, so every field
 * is non-null.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final TextView textViewConfirmationMessage;

  @NonNull
  public final TextView textViewConfirmationTitle;

  /**
   * The two Buttons share a type, and so do the two TextViews. Swapping a pair of arguments here
   * or in bind's call still compiles and binds the wrong view.
   */
  private BottomSheetConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNegative, @NonNull Button buttonPositive,
      @NonNull TextView textViewConfirmationMessage, @NonNull TextView textViewConfirmationTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.textViewConfirmationMessage = textViewConfirmationMessage;
    this.textViewConfirmationTitle = textViewConfirmationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false so bind gets the layout
    // root, and any attaching is done by hand on the next line, which throws NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.button_negative;
      Button buttonNegative = rootView.findViewById(id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = rootView.findViewById(id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.text_view_confirmation_message;
      TextView textViewConfirmationMessage = rootView.findViewById(id);
      if (textViewConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.text_view_confirmation_title;
      TextView textViewConfirmationTitle = rootView.findViewById(id);
      if (textViewConfirmationTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new BottomSheetConfirmationBinding((ConstraintLayout) rootView, buttonNegative,
          buttonPositive, textViewConfirmationMessage, textViewConfirmationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
