/*
 * Maps the bottom_sheet_text_alignment_editor layout onto typed fields: six image buttons, seven
 * radio buttons, a RadioGroup and a title TextView. bind looks all fifteen views up by ID in the
 * order the constructor takes them, and the private constructor stores them only when the layout
 * supplies every one. inflate is the usual entry point and ends in bind; bind can also be called
 * directly on a view tree inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetTextAlignmentEditorBinding implements ViewBinding {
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

  /**
   * Each radio button is bound as its own field, separate from radioGroupTextAlignment; bind does
   * not check that any of them is a child of that group.
   */
  @NonNull
  public final RadioButton radioButtonCenter;

  @NonNull
  public final RadioButton radioButtonGravity;

  @NonNull
  public final RadioButton radioButtonInherit;

  @NonNull
  public final RadioButton radioButtonTextEnd;

  @NonNull
  public final RadioButton radioButtonTextStart;

  @NonNull
  public final RadioButton radioButtonViewEnd;

  @NonNull
  public final RadioButton radioButtonViewStart;

  /**
   * Found by ID like the other views; the binding holds no link between this group and the radio
   * button fields beyond their shared root.
   */
  @NonNull
  public final RadioGroup radioGroupTextAlignment;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Eight of the fifteen parameters share a type with another (six ImageButtons, seven
   * RadioButtons counted among them), so a reordered argument list in bind would compile and
   * silently swap fields; the call in bind must follow this order.
   */
  private BottomSheetTextAlignmentEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCommit,
      @NonNull ImageButton buttonCopyForm, @NonNull ImageButton buttonDeleteForm,
      @NonNull ImageButton buttonFormActions, @NonNull ImageButton buttonReplaceForm,
      @NonNull RadioButton radioButtonCenter, @NonNull RadioButton radioButtonGravity,
      @NonNull RadioButton radioButtonInherit, @NonNull RadioButton radioButtonTextEnd,
      @NonNull RadioButton radioButtonTextStart, @NonNull RadioButton radioButtonViewEnd,
      @NonNull RadioButton radioButtonViewStart, @NonNull RadioGroup radioGroupTextAlignment,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCommit = buttonCommit;
    this.buttonCopyForm = buttonCopyForm;
    this.buttonDeleteForm = buttonDeleteForm;
    this.buttonFormActions = buttonFormActions;
    this.buttonReplaceForm = buttonReplaceForm;
    this.radioButtonCenter = radioButtonCenter;
    this.radioButtonGravity = radioButtonGravity;
    this.radioButtonInherit = radioButtonInherit;
    this.radioButtonTextEnd = radioButtonTextEnd;
    this.radioButtonTextStart = radioButtonTextStart;
    this.radioButtonViewEnd = radioButtonViewEnd;
    this.radioButtonViewStart = radioButtonViewStart;
    this.radioGroupTextAlignment = radioGroupTextAlignment;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTextAlignmentEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTextAlignmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to addView, which runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_text_alignment_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTextAlignmentEditorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      // button_cancel_edit is also required by the repository to-do editor binding; each binding
      // searches only its own root, so sharing the ID across the two layouts is harmless.
      id = R.id.button_cancel_edit;
      ImageButton buttonCancelEdit = rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      // button_commit is a different ID from button_commit_edit in the to-do editor layout, so
      // copying that button between the two layouts without renaming its ID makes this bind fail.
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

      id = R.id.radio_button_center;
      RadioButton radioButtonCenter = rootView.findViewById(id);
      if (radioButtonCenter == null) {
        break missingId;
      }

      id = R.id.radio_button_gravity;
      RadioButton radioButtonGravity = rootView.findViewById(id);
      if (radioButtonGravity == null) {
        break missingId;
      }

      id = R.id.radio_button_inherit;
      RadioButton radioButtonInherit = rootView.findViewById(id);
      if (radioButtonInherit == null) {
        break missingId;
      }

      id = R.id.radio_button_text_end;
      RadioButton radioButtonTextEnd = rootView.findViewById(id);
      if (radioButtonTextEnd == null) {
        break missingId;
      }

      id = R.id.radio_button_text_start;
      RadioButton radioButtonTextStart = rootView.findViewById(id);
      if (radioButtonTextStart == null) {
        break missingId;
      }

      id = R.id.radio_button_view_end;
      RadioButton radioButtonViewEnd = rootView.findViewById(id);
      if (radioButtonViewEnd == null) {
        break missingId;
      }

      id = R.id.radio_button_view_start;
      RadioButton radioButtonViewStart = rootView.findViewById(id);
      if (radioButtonViewStart == null) {
        break missingId;
      }

      // Looked up after all seven radio buttons; if the group is absent but the buttons are
      // present, the exception names radio_group_text_alignment.
      id = R.id.radio_group_text_alignment;
      RadioGroup radioGroupTextAlignment = rootView.findViewById(id);
      if (radioGroupTextAlignment == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; all fifteen views are
      // already known to be non-null when the constructor runs.
      return new BottomSheetTextAlignmentEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCommit, buttonCopyForm, buttonDeleteForm, buttonFormActions, buttonReplaceForm,
          radioButtonCenter, radioButtonGravity, radioButtonInherit, radioButtonTextEnd,
          radioButtonTextStart, radioButtonViewEnd, radioButtonViewStart, radioGroupTextAlignment,
          textViewTitle);
    }
    // id keeps the ID of the lookup that failed: with radio_button_gravity missing, the block
    // exits after radio_button_center succeeded, and the message names radio_button_gravity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
