/*
 * Gives typed access to the views of the bottom_sheet_paddings_editor layout, which has sixteen
 * required views. Either inflate overload inflates the layout and passes the root to bind. bind
 * finds every view by id under that root in a fixed order, then builds the binding through the
 * private constructor. If a lookup returns null, bind stops there and throws a
 * NullPointerException naming the resource. If a found view has the wrong class, the cast throws
 * instead. getRoot hands back the bound root as a ConstraintLayout.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetPaddingsEditorBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and set once in the constructor, and bind calls that constructor only
   * after every lookup returned a view, so none of them is null.
   */
  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final ImageButton buttonCommit;

  @NonNull
  public final ImageButton buttonCopyForm;

  @NonNull
  public final ImageButton buttonDeleteForm;

  @NonNull
  public final ImageButton buttonFormActions;

  @NonNull
  public final ImageButton buttonReplaceForm;

  /**
   * The only plain Button here: bind casts the view with id button_reset to Button, so an
   * ImageButton there would fail the cast, since ImageButton does not extend Button.
   */
  @NonNull
  public final Button buttonReset;

  /**
   * The four EditText fields and their four label TextViews are found independently by id; nothing
   * in bind checks how they are arranged.
   */
  @NonNull
  public final EditText editTextBottom;

  @NonNull
  public final EditText editTextLeft;

  @NonNull
  public final EditText editTextRight;

  @NonNull
  public final EditText editTextTop;

  @NonNull
  public final TextView textViewLabelBottom;

  @NonNull
  public final TextView textViewLabelLeft;

  @NonNull
  public final TextView textViewLabelRight;

  @NonNull
  public final TextView textViewLabelTop;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this constructor, and it passes the sixteen views in the same order the fields
   * are declared.
   */
  private BottomSheetPaddingsEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCommit,
      @NonNull ImageButton buttonCopyForm, @NonNull ImageButton buttonDeleteForm,
      @NonNull ImageButton buttonFormActions, @NonNull ImageButton buttonReplaceForm,
      @NonNull Button buttonReset, @NonNull EditText editTextBottom, @NonNull EditText editTextLeft,
      @NonNull EditText editTextRight, @NonNull EditText editTextTop,
      @NonNull TextView textViewLabelBottom, @NonNull TextView textViewLabelLeft,
      @NonNull TextView textViewLabelRight, @NonNull TextView textViewLabelTop,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCommit = buttonCommit;
    this.buttonCopyForm = buttonCopyForm;
    this.buttonDeleteForm = buttonDeleteForm;
    this.buttonFormActions = buttonFormActions;
    this.buttonReplaceForm = buttonReplaceForm;
    this.buttonReset = buttonReset;
    this.editTextBottom = editTextBottom;
    this.editTextLeft = editTextLeft;
    this.editTextRight = editTextRight;
    this.editTextTop = editTextTop;
    this.textViewLabelBottom = textViewLabelBottom;
    this.textViewLabelLeft = textViewLabelLeft;
    this.textViewLabelRight = textViewLabelRight;
    this.textViewLabelTop = textViewLabelTop;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaddingsEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the root is left for the caller to add to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaddingsEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater would otherwise return the
    // parent. bind needs the layout's own root to search and cast. The parent, when given, still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_paddings_editor, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind checks it, so a failed lookup leaves the root in the parent
    // without a binding.
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaddingsEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // R.id.button_cancel_edit is one app-wide constant that other layouts use as well; the
      // lookup only searches under this root, so it finds this layout's view.
      id = R.id.button_cancel_edit;
      ImageButton buttonCancelEdit = (ImageButton) rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      id = R.id.button_commit;
      ImageButton buttonCommit = (ImageButton) rootView.findViewById(id);
      if (buttonCommit == null) {
        break missingId;
      }

      id = R.id.button_copy_form;
      ImageButton buttonCopyForm = (ImageButton) rootView.findViewById(id);
      if (buttonCopyForm == null) {
        break missingId;
      }

      id = R.id.button_delete_form;
      ImageButton buttonDeleteForm = (ImageButton) rootView.findViewById(id);
      if (buttonDeleteForm == null) {
        break missingId;
      }

      id = R.id.button_form_actions;
      ImageButton buttonFormActions = (ImageButton) rootView.findViewById(id);
      if (buttonFormActions == null) {
        break missingId;
      }

      id = R.id.button_replace_form;
      ImageButton buttonReplaceForm = (ImageButton) rootView.findViewById(id);
      if (buttonReplaceForm == null) {
        break missingId;
      }

      id = R.id.button_reset;
      // A view with this id must be a Button or a subclass of it; any other class makes the cast
      // throw a ClassCastException rather than the missing-view exception.
      Button buttonReset = (Button) rootView.findViewById(id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.edit_text_bottom;
      EditText editTextBottom = (EditText) rootView.findViewById(id);
      if (editTextBottom == null) {
        break missingId;
      }

      id = R.id.edit_text_left;
      EditText editTextLeft = (EditText) rootView.findViewById(id);
      if (editTextLeft == null) {
        break missingId;
      }

      id = R.id.edit_text_right;
      EditText editTextRight = (EditText) rootView.findViewById(id);
      if (editTextRight == null) {
        break missingId;
      }

      id = R.id.edit_text_top;
      EditText editTextTop = (EditText) rootView.findViewById(id);
      if (editTextTop == null) {
        break missingId;
      }

      id = R.id.text_view_label_bottom;
      TextView textViewLabelBottom = (TextView) rootView.findViewById(id);
      if (textViewLabelBottom == null) {
        break missingId;
      }

      id = R.id.text_view_label_left;
      TextView textViewLabelLeft = (TextView) rootView.findViewById(id);
      if (textViewLabelLeft == null) {
        break missingId;
      }

      id = R.id.text_view_label_right;
      TextView textViewLabelRight = (TextView) rootView.findViewById(id);
      if (textViewLabelRight == null) {
        break missingId;
      }

      id = R.id.text_view_label_top;
      TextView textViewLabelTop = (TextView) rootView.findViewById(id);
      if (textViewLabelTop == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = (TextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The ConstraintLayout cast is the last
      // check, and a root of another class throws a ClassCastException here.
      return new BottomSheetPaddingsEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCommit, buttonCopyForm, buttonDeleteForm, buttonFormActions, buttonReplaceForm,
          buttonReset, editTextBottom, editTextLeft, editTextRight, editTextTop, textViewLabelBottom,
          textViewLabelLeft, textViewLabelRight, textViewLabelTop, textViewTitle);
    }
    // The message carries the full resource name, such as "com.miviza.app:id/button_commit".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. For example, if button_commit and text_view_title are
    // both absent, id holds button_commit when the block breaks, so text_view_title is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
