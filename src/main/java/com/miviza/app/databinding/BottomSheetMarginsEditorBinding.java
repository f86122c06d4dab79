/*
 * Builds and holds direct references to sixteen child views of the bottom_sheet_margins_editor
 * layout plus its root, so callers can reach them without repeated lookups. A caller either
 * inflates the layout through one of the two inflate methods or hands an already inflated root to
 * bind. Both paths end in bind, which looks up each child by id, checks it, and only then calls
 * the private constructor. The resulting object has only final fields, so each field points at the
 * same view for as long as the binding lives.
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

/**
 * Instances exist only through bind, so holding one means every listed view was found under the
 * root.
 */
public final class BottomSheetMarginsEditorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final Button buttonReset;

  /**
   * The four edit fields and the four label views below are each a separate lookup. A missing
   * label fails the bind even if its matching field exists.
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
   * Only stores its arguments. All checking happens in bind before this is reached, so no argument
   * here is null.
   */
  private BottomSheetMarginsEditorBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetMarginsEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMarginsEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when a parent is given. The parent only supplies layout
    // parameters for the root, and attaching is done by hand below. This way the binding is built
    // from the layout root rather than from the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.bottom_sheet_margins_editor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because it is dereferenced here
      // before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMarginsEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_cancel_edit;
      ImageButton buttonCancelEdit = rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      id = R.id.button_commit;
      ImageButton buttonCommit = rootView.findViewById(id);
      if (buttonCommit == null) {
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

      // buttonReset is a plain Button while the other six buttons are ImageButtons. findViewById
      // casts to the declared type, so a view of another class under this id fails with
      // ClassCastException instead of reaching the null check.
      id = R.id.button_reset;
      Button buttonReset = rootView.findViewById(id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.edit_text_bottom;
      EditText editTextBottom = rootView.findViewById(id);
      if (editTextBottom == null) {
        break missingId;
      }

      id = R.id.edit_text_left;
      EditText editTextLeft = rootView.findViewById(id);
      if (editTextLeft == null) {
        break missingId;
      }

      id = R.id.edit_text_right;
      EditText editTextRight = rootView.findViewById(id);
      if (editTextRight == null) {
        break missingId;
      }

      id = R.id.edit_text_top;
      EditText editTextTop = rootView.findViewById(id);
      if (editTextTop == null) {
        break missingId;
      }

      id = R.id.text_view_label_bottom;
      TextView textViewLabelBottom = rootView.findViewById(id);
      if (textViewLabelBottom == null) {
        break missingId;
      }

      id = R.id.text_view_label_left;
      TextView textViewLabelLeft = rootView.findViewById(id);
      if (textViewLabelLeft == null) {
        break missingId;
      }

      id = R.id.text_view_label_right;
      TextView textViewLabelRight = rootView.findViewById(id);
      if (textViewLabelRight == null) {
        break missingId;
      }

      id = R.id.text_view_label_top;
      TextView textViewLabelTop = rootView.findViewById(id);
      if (textViewLabelTop == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new BottomSheetMarginsEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCommit, buttonCopyForm, buttonDeleteForm, buttonFormActions, buttonReplaceForm,
          buttonReset, editTextBottom, editTextLeft, editTextRight, editTextTop, textViewLabelBottom,
          textViewLabelLeft, textViewLabelRight, textViewLabelTop, textViewTitle);
    }
    // id still holds the id of the lookup that failed, because each step assigns it before
    // searching. getResourceName turns it into a readable name such as
    // com.miviza.app:id/edit_text_top. If button_commit and edit_text_top are both absent, only
    // button_commit is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException and no partial result is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
