/*
 * Wraps the bottom_sheet_json_editor layout, exposing its root ConstraintLayout, two ImageButton
 * widgets, an EditText, a NestedScrollView and a title TextView. inflate builds the tree and hands
 * its root to bind. bind resolves the five children by ID and returns an instance only when all
 * are present, otherwise it throws naming the first missing one.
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

public final class BottomSheetJsonEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final ImageButton buttonCommitEdit;

  @NonNull
  public final EditText editTextJson;

  /**
   * bind checks only that this ID exists somewhere under the root, not how it is nested relative
   * to editTextJson.
   */
  @NonNull
  public final NestedScrollView scrollViewJson;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetJsonEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCommitEdit,
      @NonNull EditText editTextJson, @NonNull NestedScrollView scrollViewJson,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCommitEdit = buttonCommitEdit;
    this.editTextJson = editTextJson;
    this.scrollViewJson = scrollViewJson;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetJsonEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes go unused until the caller adds
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetJsonEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.bottom_sheet_json_editor, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetJsonEditorBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error path as soon as a required view is missing.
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

      id = R.id.edit_text_json;
      // The generic result is narrowed to EditText; a view of an unrelated type under this ID
      // throws ClassCastException rather than taking the missing-ID path.
      EditText editTextJson = rootView.findViewById(id);
      if (editTextJson == null) {
        break missingId;
      }

      id = R.id.scroll_view_json;
      NestedScrollView scrollViewJson = rootView.findViewById(id);
      if (scrollViewJson == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout.
      return new BottomSheetJsonEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCommitEdit, editTextJson, scrollViewJson, textViewTitle);
    }
    // id still holds the last assigned lookup, which is the one that came back null, for example
    // edit_text_json when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
