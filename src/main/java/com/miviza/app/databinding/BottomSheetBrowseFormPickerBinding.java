/*
 * Binds the bottom_sheet_browse_form_picker layout: five image buttons, a RecyclerView of
 * components and a title. Both inflate overloads delegate to bind, which looks up each view by ID
 * in a fixed order. bind builds the binding only after every lookup succeeds. A missing view stops
 * the sequence at once and ends in an exception naming its ID. The binding keeps no other state.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetBrowseFormPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding always points at the
   * views of the tree it was built from.
   */
  @NonNull
  public final ImageButton buttonCancelBrowse;

  @NonNull
  public final ImageButton buttonMorePickers;

  @NonNull
  public final ImageButton buttonParseComponent;

  @NonNull
  public final ImageButton buttonRecentComponents;

  @NonNull
  public final ImageButton buttonSearchComponents;

  @NonNull
  public final RecyclerView recyclerViewComponents;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetBrowseFormPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelBrowse, @NonNull ImageButton buttonMorePickers,
      @NonNull ImageButton buttonParseComponent, @NonNull ImageButton buttonRecentComponents,
      @NonNull ImageButton buttonSearchComponents, @NonNull RecyclerView recyclerViewComponents,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelBrowse = buttonCancelBrowse;
    this.buttonMorePickers = buttonMorePickers;
    this.buttonParseComponent = buttonParseComponent;
    this.buttonRecentComponents = buttonRecentComponents;
    this.buttonSearchComponents = buttonSearchComponents;
    this.recyclerViewComponents = recyclerViewComponents;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBrowseFormPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form; layout parameters from the XML root are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBrowseFormPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attaching are kept apart so the root handed to bind is the layout root even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_browse_form_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBrowseFormPickerBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block. Code after the block runs only in that
    // case.
    missingId: {
      // Lookups run in declaration order. If only recycler_view_components were absent, the five
      // button lookups would succeed and the sixth would break.
      id = R.id.button_cancel_browse;
      ImageButton buttonCancelBrowse = rootView.findViewById(id);
      if (buttonCancelBrowse == null) {
        break missingId;
      }

      id = R.id.button_more_pickers;
      ImageButton buttonMorePickers = rootView.findViewById(id);
      if (buttonMorePickers == null) {
        break missingId;
      }

      id = R.id.button_parse_component;
      ImageButton buttonParseComponent = rootView.findViewById(id);
      if (buttonParseComponent == null) {
        break missingId;
      }

      id = R.id.button_recent_components;
      ImageButton buttonRecentComponents = rootView.findViewById(id);
      if (buttonRecentComponents == null) {
        break missingId;
      }

      id = R.id.button_search_components;
      ImageButton buttonSearchComponents = rootView.findViewById(id);
      if (buttonSearchComponents == null) {
        break missingId;
      }

      id = R.id.recycler_view_components;
      RecyclerView recyclerViewComponents = rootView.findViewById(id);
      if (recyclerViewComponents == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A layout whose top element is another type
      // fails with ClassCastException after all children are found.
      return new BottomSheetBrowseFormPickerBinding((ConstraintLayout) rootView,
          buttonCancelBrowse, buttonMorePickers, buttonParseComponent, buttonRecentComponents,
          buttonSearchComponents, recyclerViewComponents, textViewTitle);
    }
    // id still holds the last ID tried, which is the missing one, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
