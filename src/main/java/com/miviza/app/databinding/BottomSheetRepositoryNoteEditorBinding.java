/*
 * Gives typed access to the six required views of the bottom_sheet_repository_note_editor layout.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds each view by id
 * and builds the binding only when all six are present; otherwise it throws a NullPointerException
 * naming the first missing id. getRoot returns the root cast to ConstraintLayout.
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

public final class BottomSheetRepositoryNoteEditorBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final ImageButton buttonCommitEdit;

  @NonNull
  public final EditText editTextText;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final NestedScrollView scrollViewEditText;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only caller, and it has already checked that each of the six views
   * exists.
   */
  private BottomSheetRepositoryNoteEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCommitEdit,
      @NonNull EditText editTextText, @NonNull EditText editTextTitle,
      @NonNull NestedScrollView scrollViewEditText, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCommitEdit = buttonCommitEdit;
    this.editTextText = editTextText;
    this.editTextTitle = editTextTitle;
    this.scrollViewEditText = scrollViewEditText;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRepositoryNoteEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRepositoryNoteEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, because with true it returns the parent and bind would
    // search and cast from the parent instead of the layout's root.
    View root = inflater.inflate(R.layout.bottom_sheet_repository_note_editor, parent, false);
    // A true flag needs a parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRepositoryNoteEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // text_view_title and button_cancel_edit are app-wide ids that other layouts use as well;
      // the search only covers this root, so it finds this layout's views.
      id = R.id.button_cancel_edit;
      ImageButton buttonCancelEdit = (ImageButton) rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      id = R.id.button_commit_edit;
      ImageButton buttonCommitEdit = (ImageButton) rootView.findViewById(id);
      if (buttonCommitEdit == null) {
        break missingId;
      }

      id = R.id.edit_text_text;
      EditText editTextText = (EditText) rootView.findViewById(id);
      if (editTextText == null) {
        break missingId;
      }

      id = R.id.edit_text_title;
      EditText editTextTitle = (EditText) rootView.findViewById(id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view_edit_text;
      NestedScrollView scrollViewEditText = (NestedScrollView) rootView.findViewById(id);
      if (scrollViewEditText == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = (TextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Runs only once all six lookups succeed; a root that is not a ConstraintLayout throws a
      // ClassCastException at this cast.
      return new BottomSheetRepositoryNoteEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCommitEdit, editTextText, editTextTitle, scrollViewEditText, textViewTitle);
    }
    // Gives the full name, for example "com.miviza.app:id/edit_text_title".
    String missingId = rootView.getResources().getResourceName(id);
    // With both edit_text_text and scroll_view_edit_text absent, the block breaks at
    // edit_text_text, so only that id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
