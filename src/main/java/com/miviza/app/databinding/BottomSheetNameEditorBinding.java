/*
 * Holds five child views of the bottom_sheet_name_editor layout in final fields, among them a
 * Material TextInputLayout and a TextInputEditText. inflate creates the layout detached and hands
 * the root to bind. bind finds each view by id, throws naming the first missing one, and otherwise
 * builds the binding through the private constructor.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetNameEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final ImageButton buttonCommitEdit;

  /**
   * Declared as TextInputEditText, so a plain EditText under edit_text_name fails the lookup with
   * ClassCastException instead of being bound.
   */
  @NonNull
  public final TextInputEditText editTextName;

  /**
   * Looked up by the id textInputLayout and required like every other view here.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textViewNameEditorTitle;

  private BottomSheetNameEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCommitEdit,
      @NonNull TextInputEditText editTextName, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView textViewNameEditorTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCommitEdit = buttonCommitEdit;
    this.editTextName = editTextName;
    this.textInputLayout = textInputLayout;
    this.textViewNameEditorTitle = textViewNameEditorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNameEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always receives the layout root. When attachToParent is true
    // the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_name_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNameEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_cancel_edit;
      ImageButton buttonCancelEdit = rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      id = R.id.button_commit_edit;
      ImageButton buttonCommitEdit = rootView.findViewById(id);
      if (buttonCommitEdit == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      TextInputEditText editTextName = rootView.findViewById(id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.text_view_name_editor_title;
      TextView textViewNameEditorTitle = rootView.findViewById(id);
      if (textViewNameEditorTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new BottomSheetNameEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCommitEdit, editTextName, textInputLayout, textViewNameEditorTitle);
    }
    // Turns the id into its resource name, for example com.miviza.app:id/edit_text_name, so the
    // message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
