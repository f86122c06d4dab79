/*
 * Gives typed access to the views of the bottom_sheet_repository_todo_editor layout: inflate
 * builds the view tree from that layout and hands its root to bind, which finds two image buttons,
 * two text inputs, a scroll container and a title text by ID and stores them in final fields. The
 * constructor is private and bind is its only caller, so every instance holds a non-null reference
 * for each of those views, and getRoot returns the ConstraintLayout the tree hangs from.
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

public final class BottomSheetRepositoryTodoEditorBinding implements ViewBinding {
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

  private BottomSheetRepositoryTodoEditorBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetRepositoryTodoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes from the XML are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRepositoryTodoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by addView below, so a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.bottom_sheet_repository_todo_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRepositoryTodoEditorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its ID.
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

      id = R.id.edit_text_text;
      EditText editTextText = rootView.findViewById(id);
      if (editTextText == null) {
        break missingId;
      }

      id = R.id.edit_text_title;
      EditText editTextTitle = rootView.findViewById(id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view_edit_text;
      NestedScrollView scrollViewEditText = rootView.findViewById(id);
      if (scrollViewEditText == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root throws
      // ClassCastException here, after every lookup has already succeeded.
      return new BottomSheetRepositoryTodoEditorBinding((ConstraintLayout) rootView,
          buttonCancelEdit, buttonCommitEdit, editTextText, editTextTitle, scrollViewEditText,
          textViewTitle);
    }
    // id keeps the value set just before the failing lookup: with both edit_text_text and
    // text_view_title absent, the break happens at edit_text_text, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
