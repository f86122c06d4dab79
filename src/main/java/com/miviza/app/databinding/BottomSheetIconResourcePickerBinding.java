/*
 * Binds the bottom_sheet_icon_resource_picker layout, whose five required children match those of
 * the editor binding except that the cancel button is looked up as button_cancel_picker. inflate
 * creates the tree and passes it to bind. bind searches for each id from the root in order and
 * either returns an object with every view set or throws a NullPointerException naming the first
 * id not found.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetIconResourcePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.button_cancel_picker, so a layout that offers only button_cancel_edit fails
   * bind on the first lookup.
   */
  @NonNull
  public final ImageButton buttonCancelPicker;

  @NonNull
  public final RecyclerView recyclerViewIconResources;

  @NonNull
  public final TextInputLayout textInputLayoutSearch;

  @NonNull
  public final TextInputEditText textInputSearch;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Takes the views in the same order bind found them and performs no checks of its own.
   */
  private BottomSheetIconResourcePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelPicker, @NonNull RecyclerView recyclerViewIconResources,
      @NonNull TextInputLayout textInputLayoutSearch, @NonNull TextInputEditText textInputSearch,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelPicker = buttonCancelPicker;
    this.recyclerViewIconResources = recyclerViewIconResources;
    this.textInputLayoutSearch = textInputLayoutSearch;
    this.textInputSearch = textInputSearch;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIconResourcePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root without a parent, so its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIconResourcePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. parent, if given, only shapes
    // the layout params, and attaching below needs it to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_icon_resource_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIconResourcePickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.button_cancel_picker;
      ImageButton buttonCancelPicker = rootView.findViewById(id);
      if (buttonCancelPicker == null) {
        break missingId;
      }

      id = R.id.recycler_view_icon_resources;
      RecyclerView recyclerViewIconResources = rootView.findViewById(id);
      if (recyclerViewIconResources == null) {
        break missingId;
      }

      id = R.id.text_input_layout_search;
      TextInputLayout textInputLayoutSearch = rootView.findViewById(id);
      if (textInputLayoutSearch == null) {
        break missingId;
      }

      id = R.id.text_input_search;
      TextInputEditText textInputSearch = rootView.findViewById(id);
      if (textInputSearch == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast of rootView is the only remaining failure point, a ClassCastException when the
      // root is not a ConstraintLayout.
      return new BottomSheetIconResourcePickerBinding((ConstraintLayout) rootView,
          buttonCancelPicker, recyclerViewIconResources, textInputLayoutSearch, textInputSearch,
          textViewTitle);
    }
    // E.g. "com.miviza.app:id/button_cancel_picker" when the cancel button is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
