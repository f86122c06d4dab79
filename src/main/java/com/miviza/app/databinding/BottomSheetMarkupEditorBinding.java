/*
 * Collects five child views of the bottom_sheet_markup_editor layout, including an EditText and a
 * NestedScrollView, into one object with final fields. Both inflate methods create the layout and
 * pass its root to bind. bind finds each view by id in order, throws naming the first one missing,
 * and otherwise calls the private constructor.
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

/**
 * Only bind creates instances, so every field here refers to a view found under the root.
 */
public final class BottomSheetMarkupEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final ImageButton buttonCommitEdit;

  @NonNull
  public final EditText editTextMarkup;

  @NonNull
  public final NestedScrollView scrollViewMarkup;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetMarkupEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCommitEdit,
      @NonNull EditText editTextMarkup, @NonNull NestedScrollView scrollViewMarkup,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCommitEdit = buttonCommitEdit;
    this.editTextMarkup = editTextMarkup;
    this.scrollViewMarkup = scrollViewMarkup;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMarkupEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMarkupEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root, not the parent. A given parent only
    // supplies layout parameters. Attaching is done below when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_markup_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMarkupEditorBinding bind(@NonNull View rootView) {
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

      id = R.id.edit_text_markup;
      EditText editTextMarkup = rootView.findViewById(id);
      if (editTextMarkup == null) {
        break missingId;
      }

      id = R.id.scroll_view_markup;
      NestedScrollView scrollViewMarkup = rootView.findViewById(id);
      if (scrollViewMarkup == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached after all five lookups passed. The root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new BottomSheetMarkupEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCommitEdit, editTextMarkup, scrollViewMarkup, textViewTitle);
    }
    // id holds the failing lookup's id, so the message names exactly one view. For example, it
    // names com.miviza.app:id/scroll_view_markup when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
