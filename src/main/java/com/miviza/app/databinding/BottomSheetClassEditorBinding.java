/*
 * Binds the bottom_sheet_class_editor layout: six image buttons, an EditText for a class name and
 * a title. inflate creates the view tree, optionally adds it to a parent, and hands it to bind.
 * bind resolves all eight views or throws. The binding only exposes views. Reading, checking or
 * saving the entered text is done by whoever holds the binding.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetClassEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final ImageButton buttonCommitEdit;

  @NonNull
  public final ImageButton buttonCopyForm;

  @NonNull
  public final ImageButton buttonDeleteForm;

  @NonNull
  public final ImageButton buttonFormActions;

  @NonNull
  public final ImageButton buttonReplaceForm;

  /**
   * The binding never reads or validates this field's text; any rules on the class name live in
   * its callers.
   */
  @NonNull
  public final EditText editTextClassName;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private BottomSheetClassEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCommitEdit,
      @NonNull ImageButton buttonCopyForm, @NonNull ImageButton buttonDeleteForm,
      @NonNull ImageButton buttonFormActions, @NonNull ImageButton buttonReplaceForm,
      @NonNull EditText editTextClassName, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCommitEdit = buttonCommitEdit;
    this.buttonCopyForm = buttonCopyForm;
    this.buttonDeleteForm = buttonDeleteForm;
    this.buttonFormActions = buttonFormActions;
    this.buttonReplaceForm = buttonReplaceForm;
    this.editTextClassName = editTextClassName;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetClassEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetClassEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; false keeps the inflater from returning the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.bottom_sheet_class_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetClassEditorBinding bind(@NonNull View rootView) {
    int id;
    // With eight lookups, the error path can be reached from any one of eight breaks. id tells
    // them apart.
    missingId: {
      id = R.id.button_cancel_edit;
      ImageButton buttonCancelEdit = rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, not just direct children, so nesting these
      // buttons inside groups does not break binding.
      id = R.id.button_commit_edit;
      ImageButton buttonCommitEdit = rootView.findViewById(id);
      if (buttonCommitEdit == null) {
        break missingId;
      }

      id = R.id.button_copy_form;
      ImageButton buttonCopyForm = rootView.findViewById(id);
      if (buttonCopyForm == null) {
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

      id = R.id.edit_text_class_name;
      EditText editTextClassName = rootView.findViewById(id);
      if (editTextClassName == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Returns only when all eight views were found; the arguments follow the constructor's
      // parameter order.
      return new BottomSheetClassEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCommitEdit, buttonCopyForm, buttonDeleteForm, buttonFormActions, buttonReplaceForm,
          editTextClassName, textViewTitle);
    }
    // Reached only on a break. The message names the missing view's resource, such as
    // id/edit_text_class_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
