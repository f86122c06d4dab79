/*
 * Binds the R.layout.bottom_sheet_value_editor layout to typed fields: six image buttons, one
 * EditText, its NestedScrollView and a title TextView. Either inflate overload inflates the layout
 * and hands the root to bind. bind checks the nine views one by one and throws on the first one
 * missing. The resulting object only holds references and never reassigns them; getRoot gives back
 * the bound root.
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

public final class BottomSheetValueEditorBinding implements ViewBinding {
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
  public final EditText editTextValue;

  @NonNull
  public final NestedScrollView scrollViewEditValue;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives is non-null.
   */
  private BottomSheetValueEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCommitEdit,
      @NonNull ImageButton buttonCopyForm, @NonNull ImageButton buttonDeleteForm,
      @NonNull ImageButton buttonFormActions, @NonNull ImageButton buttonReplaceForm,
      @NonNull EditText editTextValue, @NonNull NestedScrollView scrollViewEditValue,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCommitEdit = buttonCommitEdit;
    this.buttonCopyForm = buttonCopyForm;
    this.buttonDeleteForm = buttonDeleteForm;
    this.buttonFormActions = buttonFormActions;
    this.buttonReplaceForm = buttonReplaceForm;
    this.editTextValue = editTextValue;
    this.scrollViewEditValue = scrollViewEditValue;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetValueEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetValueEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root itself, which bind
    // needs. Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_value_editor, parent, false);
    // parent is @Nullable but cannot be null when attachToParent is true, because addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetValueEditorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id still naming it.
    int id;
    // Each findViewById searches rootView and its descendants. A view with the right id nested
    // anywhere under the root is accepted, and the first match is the one returned.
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

      id = R.id.edit_text_value;
      EditText editTextValue = rootView.findViewById(id);
      if (editTextValue == null) {
        break missingId;
      }

      id = R.id.scroll_view_edit_value;
      NestedScrollView scrollViewEditValue = rootView.findViewById(id);
      if (scrollViewEditValue == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new BottomSheetValueEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCommitEdit, buttonCopyForm, buttonDeleteForm, buttonFormActions, buttonReplaceForm,
          editTextValue, scrollViewEditValue, textViewTitle);
    }
    // The exception carries the resource name, for example one ending in id/scroll_view_edit_value
    // when that view is the first absent, rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
