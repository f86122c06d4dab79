/*
 * Binds the bottom_sheet_font_style_editor layout. The two inflate methods create the view tree
 * and hand it to bind, which finds twelve child views by id and wraps them, with the root, in a
 * new object. The lookups run in a fixed order, and the first id not found ends the search and
 * goes into a NullPointerException message, so callers get either every view or none. Each field
 * is final and is set once in the private constructor, which only bind calls.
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

/**
 * Holds six ImageButtons, four RadioButtons, a RadioGroup and one TextView, and bind guarantees
 * each is non-null.
 */
public final class BottomSheetFontStyleEditorBinding implements ViewBinding {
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
  public final RadioButton radioButtonBold;

  @NonNull
  public final RadioButton radioButtonBoldItalic;

  @NonNull
  public final RadioButton radioButtonItalic;

  @NonNull
  public final RadioButton radioButtonNormal;

  /**
   * Looked up from the root in the same way as the four radio buttons, so nothing here checks that
   * those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupFontStyle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Plain assignment in parameter order; it relies on bind having found every view.
   */
  private BottomSheetFontStyleEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCommit,
      @NonNull ImageButton buttonCopyForm, @NonNull ImageButton buttonDeleteForm,
      @NonNull ImageButton buttonFormActions, @NonNull ImageButton buttonReplaceForm,
      @NonNull RadioButton radioButtonBold, @NonNull RadioButton radioButtonBoldItalic,
      @NonNull RadioButton radioButtonItalic, @NonNull RadioButton radioButtonNormal,
      @NonNull RadioGroup radioGroupFontStyle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCommit = buttonCommit;
    this.buttonCopyForm = buttonCopyForm;
    this.buttonDeleteForm = buttonDeleteForm;
    this.buttonFormActions = buttonFormActions;
    this.buttonReplaceForm = buttonReplaceForm;
    this.radioButtonBold = radioButtonBold;
    this.radioButtonBoldItalic = radioButtonBoldItalic;
    this.radioButtonItalic = radioButtonItalic;
    this.radioButtonNormal = radioButtonNormal;
    this.radioGroupFontStyle = radioGroupFontStyle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFontStyleEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached; the returned root has no parent until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFontStyleEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can derive the root's layout params. attachToRoot stays
    // false and attaching happens below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_font_style_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFontStyleEditorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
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

      id = R.id.radio_button_bold;
      RadioButton radioButtonBold = rootView.findViewById(id);
      if (radioButtonBold == null) {
        break missingId;
      }

      id = R.id.radio_button_bold_italic;
      RadioButton radioButtonBoldItalic = rootView.findViewById(id);
      if (radioButtonBoldItalic == null) {
        break missingId;
      }

      id = R.id.radio_button_italic;
      RadioButton radioButtonItalic = rootView.findViewById(id);
      if (radioButtonItalic == null) {
        break missingId;
      }

      id = R.id.radio_button_normal;
      RadioButton radioButtonNormal = rootView.findViewById(id);
      if (radioButtonNormal == null) {
        break missingId;
      }

      id = R.id.radio_group_font_style;
      RadioGroup radioGroupFontStyle = rootView.findViewById(id);
      if (radioGroupFontStyle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return views; the cast of rootView can still fail
      // with a ClassCastException if the root is not a ConstraintLayout.
      return new BottomSheetFontStyleEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCommit, buttonCopyForm, buttonDeleteForm, buttonFormActions, buttonReplaceForm,
          radioButtonBold, radioButtonBoldItalic, radioButtonItalic, radioButtonNormal,
          radioGroupFontStyle, textViewTitle);
    }
    // Gives the form "package:id/entry", e.g. "com.miviza.app:id/button_commit" when the commit
    // button is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
