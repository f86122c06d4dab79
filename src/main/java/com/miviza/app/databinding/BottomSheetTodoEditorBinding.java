/*
 * Gives typed, final references to the views of the R.layout.bottom_sheet_todo_editor layout, so
 * callers read fields instead of searching the tree themselves. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds all ten required views under that root and
 * builds the instance only when every one is present; otherwise it throws. After that, no field
 * changes, and getRoot returns the same root that was bound, for use as the content view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetTodoEditorBinding implements ViewBinding {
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

  @NonNull
  public final EditText editTextDescription;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final NestedScrollView scrollViewEditDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Called only from bind, so each argument is a view that has already been checked for null.
   */
  private BottomSheetTodoEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCommitEdit,
      @NonNull ImageButton buttonCopyForm, @NonNull ImageButton buttonDeleteForm,
      @NonNull ImageButton buttonFormActions, @NonNull ImageButton buttonReplaceForm,
      @NonNull EditText editTextDescription, @NonNull EditText editTextTitle,
      @NonNull NestedScrollView scrollViewEditDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCommitEdit = buttonCommitEdit;
    this.buttonCopyForm = buttonCopyForm;
    this.buttonDeleteForm = buttonDeleteForm;
    this.buttonFormActions = buttonFormActions;
    this.buttonReplaceForm = buttonReplaceForm;
    this.editTextDescription = editTextDescription;
    this.editTextTitle = editTextTitle;
    this.scrollViewEditDescription = scrollViewEditDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTodoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTodoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the root to it. The return value is then the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_todo_editor, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTodoEditorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id still naming it.
    int id;
    // The lookups run in a fixed order, so when several views are absent, only the first in this
    // order is reported. For example, if button_copy_form and text_view_title are both gone, the
    // message names button_copy_form.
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

      id = R.id.edit_text_description;
      EditText editTextDescription = rootView.findViewById(id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.edit_text_title;
      EditText editTextTitle = rootView.findViewById(id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view_edit_description;
      NestedScrollView scrollViewEditDescription = rootView.findViewById(id);
      if (scrollViewEditDescription == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Even when every child is found, this cast throws ClassCastException if the bound root is
      // not a ConstraintLayout.
      return new BottomSheetTodoEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCommitEdit, buttonCopyForm, buttonDeleteForm, buttonFormActions, buttonReplaceForm,
          editTextDescription, editTextTitle, scrollViewEditDescription, textViewTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as one
    // ending in id/edit_text_title, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
