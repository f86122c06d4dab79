/*
 * Binds the bottom_sheet_boolean_editor layout: four action buttons, two Material Chip views and a
 * title. Either inflate overload builds the tree and calls bind. bind checks all seven views in
 * declaration order, then wraps them with the root. The binding only holds references. What the
 * chips mean and how they are kept consistent is handled outside this class.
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
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.google.android.material.chip.Chip;

public final class BottomSheetBooleanEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final ImageButton buttonDeleteForm;

  @NonNull
  public final ImageButton buttonFormActions;

  @NonNull
  public final ImageButton buttonReplaceForm;

  @NonNull
  public final Chip chipFalse;

  @NonNull
  public final Chip chipTrue;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetBooleanEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonDeleteForm,
      @NonNull ImageButton buttonFormActions, @NonNull ImageButton buttonReplaceForm,
      @NonNull Chip chipFalse, @NonNull Chip chipTrue, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonDeleteForm = buttonDeleteForm;
    this.buttonFormActions = buttonFormActions;
    this.buttonReplaceForm = buttonReplaceForm;
    this.chipFalse = chipFalse;
    this.chipTrue = chipTrue;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBooleanEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBooleanEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_boolean_editor, parent, false);
    // Only the flag decides attachment; parent must be non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBooleanEditorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, which is what the error path after the
    // block reports.
    missingId: {
      id = R.id.button_cancel_edit;
      ImageButton buttonCancelEdit = rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      id = R.id.button_delete_form;
      ImageButton buttonDeleteForm = rootView.findViewById(id);
      if (buttonDeleteForm == null) {
        break missingId;
      }

      id = R.id.button_form_actions;
      ImageButton buttonFormActions = rootView.findViewById(id);
      if (buttonFormActions == null) {
        break missingId;
      }

      id = R.id.button_replace_form;
      ImageButton buttonReplaceForm = rootView.findViewById(id);
      if (buttonReplaceForm == null) {
        break missingId;
      }

      id = R.id.chip_false;
      // The check order is fixed. If both chips were absent, the error would name chip_false,
      // because it is looked up first.
      Chip chipFalse = rootView.findViewById(id);
      if (chipFalse == null) {
        break missingId;
      }

      id = R.id.chip_true;
      Chip chipTrue = rootView.findViewById(id);
      if (chipTrue == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new BottomSheetBooleanEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonDeleteForm, buttonFormActions, buttonReplaceForm, chipFalse, chipTrue,
          textViewTitle);
    }
    // The exception is a NullPointerException carrying the resource name, not a resource-lookup
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
