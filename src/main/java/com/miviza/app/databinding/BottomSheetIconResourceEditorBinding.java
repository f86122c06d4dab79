/*
 * Binds the bottom_sheet_icon_resource_editor layout: bind finds five child views from the root by
 * id and stores them with the root in final fields of a new object. Both inflate methods create
 * the tree and pass it to bind. Lookups stop at the first id not found, and that id's resource
 * name goes into a NullPointerException, so no caller ever sees a partly filled binding.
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

public final class BottomSheetIconResourceEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final RecyclerView recyclerViewIconResources;

  /**
   * Found separately from textInputSearch, so bind does not check that the edit text is inside
   * this layout.
   */
  @NonNull
  public final TextInputLayout textInputLayoutSearch;

  @NonNull
  public final TextInputEditText textInputSearch;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Assigns the views bind has already checked; it is reachable only through bind.
   */
  private BottomSheetIconResourceEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull RecyclerView recyclerViewIconResources,
      @NonNull TextInputLayout textInputLayoutSearch, @NonNull TextInputEditText textInputSearch,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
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
  public static BottomSheetIconResourceEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and its layout_ attributes are not applied because there is no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIconResourceEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root. parent only supplies its
    // layout params, and it must be non-null if attachToParent asks for attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_icon_resource_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIconResourceEditorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.button_cancel_edit;
      ImageButton buttonCancelEdit = rootView.findViewById(id);
      if (buttonCancelEdit == null) {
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

      // Reached after all five lookups succeed; the cast of rootView throws a ClassCastException
      // when the root is not a ConstraintLayout.
      return new BottomSheetIconResourceEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          recyclerViewIconResources, textInputLayoutSearch, textInputSearch, textViewTitle);
    }
    // E.g. "com.miviza.app:id/recycler_view_icon_resources" when the list is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
