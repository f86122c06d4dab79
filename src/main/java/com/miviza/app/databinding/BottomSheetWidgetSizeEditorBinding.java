/*
 * Collects the nineteen views of the R.layout.bottom_sheet_widget_size_editor layout into final
 * fields: six image buttons, a width and a height EditText, a RadioGroup for each dimension with
 * three RadioButtons apiece, two labels and a title. The inflate overloads inflate the layout and
 * hand its root to bind. bind finds each view under that root in a fixed order and builds the
 * binding only if none is missing. Otherwise it throws a NullPointerException naming the first
 * absent id. getRoot returns the bound ConstraintLayout.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetWidgetSizeEditorBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout before storing it.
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
  public final EditText editTextWidgetHeight;

  @NonNull
  public final EditText editTextWidgetWidth;

  /**
   * Each of the six radio buttons is found directly under the root rather than through its
   * RadioGroup. The binding therefore needs only the ids, not any particular nesting of buttons
   * inside groups.
   */
  @NonNull
  public final RadioButton radioButtonHeight;

  @NonNull
  public final RadioButton radioButtonHeightMatchParent;

  @NonNull
  public final RadioButton radioButtonHeightWrapContent;

  @NonNull
  public final RadioButton radioButtonWidth;

  @NonNull
  public final RadioButton radioButtonWidthMatchParent;

  @NonNull
  public final RadioButton radioButtonWidthWrapContent;

  /**
   * The two groups are held next to their buttons. This class never reads or sets which button is
   * checked; that is left to the code using the fields.
   */
  @NonNull
  public final RadioGroup radioGroupWidgetHeight;

  @NonNull
  public final RadioGroup radioGroupWidgetWidth;

  @NonNull
  public final TextView textViewLabelHeight;

  @NonNull
  public final TextView textViewLabelWidth;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Nineteen positional parameters, many of the same type. The argument order in bind must follow
   * this list exactly, because swapping two RadioButton or EditText arguments would compile and
   * silently bind the wrong views.
   */
  private BottomSheetWidgetSizeEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCommit,
      @NonNull ImageButton buttonCopyForm, @NonNull ImageButton buttonDeleteForm,
      @NonNull ImageButton buttonFormActions, @NonNull ImageButton buttonReplaceForm,
      @NonNull EditText editTextWidgetHeight, @NonNull EditText editTextWidgetWidth,
      @NonNull RadioButton radioButtonHeight, @NonNull RadioButton radioButtonHeightMatchParent,
      @NonNull RadioButton radioButtonHeightWrapContent, @NonNull RadioButton radioButtonWidth,
      @NonNull RadioButton radioButtonWidthMatchParent,
      @NonNull RadioButton radioButtonWidthWrapContent,
      @NonNull RadioGroup radioGroupWidgetHeight, @NonNull RadioGroup radioGroupWidgetWidth,
      @NonNull TextView textViewLabelHeight, @NonNull TextView textViewLabelWidth,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCommit = buttonCommit;
    this.buttonCopyForm = buttonCopyForm;
    this.buttonDeleteForm = buttonDeleteForm;
    this.buttonFormActions = buttonFormActions;
    this.buttonReplaceForm = buttonReplaceForm;
    this.editTextWidgetHeight = editTextWidgetHeight;
    this.editTextWidgetWidth = editTextWidgetWidth;
    this.radioButtonHeight = radioButtonHeight;
    this.radioButtonHeightMatchParent = radioButtonHeightMatchParent;
    this.radioButtonHeightWrapContent = radioButtonHeightWrapContent;
    this.radioButtonWidth = radioButtonWidth;
    this.radioButtonWidthMatchParent = radioButtonWidthMatchParent;
    this.radioButtonWidthWrapContent = radioButtonWidthWrapContent;
    this.radioGroupWidgetHeight = radioGroupWidgetHeight;
    this.radioGroupWidgetWidth = radioGroupWidgetWidth;
    this.textViewLabelHeight = textViewLabelHeight;
    this.textViewLabelWidth = textViewLabelWidth;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWidgetSizeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWidgetSizeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root and not parent. That way bind
    // always sees the layout's own top view.
    View root = inflater.inflate(R.layout.bottom_sheet_widget_size_editor, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWidgetSizeEditorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id still naming it.
    int id;
    // Order matters for error reporting: the buttons and edit texts are checked before the radio
    // buttons, the radio buttons before their groups, and the labels and title last.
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

      id = R.id.edit_text_widget_height;
      EditText editTextWidgetHeight = rootView.findViewById(id);
      if (editTextWidgetHeight == null) {
        break missingId;
      }

      id = R.id.edit_text_widget_width;
      EditText editTextWidgetWidth = rootView.findViewById(id);
      if (editTextWidgetWidth == null) {
        break missingId;
      }

      // Because the buttons come before their groups, removing radio_group_widget_height together
      // with its three buttons makes bind report radio_button_height, not the group.
      id = R.id.radio_button_height;
      RadioButton radioButtonHeight = rootView.findViewById(id);
      if (radioButtonHeight == null) {
        break missingId;
      }

      id = R.id.radio_button_height_match_parent;
      RadioButton radioButtonHeightMatchParent = rootView.findViewById(id);
      if (radioButtonHeightMatchParent == null) {
        break missingId;
      }

      id = R.id.radio_button_height_wrap_content;
      RadioButton radioButtonHeightWrapContent = rootView.findViewById(id);
      if (radioButtonHeightWrapContent == null) {
        break missingId;
      }

      id = R.id.radio_button_width;
      RadioButton radioButtonWidth = rootView.findViewById(id);
      if (radioButtonWidth == null) {
        break missingId;
      }

      id = R.id.radio_button_width_match_parent;
      RadioButton radioButtonWidthMatchParent = rootView.findViewById(id);
      if (radioButtonWidthMatchParent == null) {
        break missingId;
      }

      id = R.id.radio_button_width_wrap_content;
      RadioButton radioButtonWidthWrapContent = rootView.findViewById(id);
      if (radioButtonWidthWrapContent == null) {
        break missingId;
      }

      // The groups are checked after all six buttons, so a group is reported missing only when
      // every radio button was found.
      id = R.id.radio_group_widget_height;
      RadioGroup radioGroupWidgetHeight = rootView.findViewById(id);
      if (radioGroupWidgetHeight == null) {
        break missingId;
      }

      id = R.id.radio_group_widget_width;
      RadioGroup radioGroupWidgetWidth = rootView.findViewById(id);
      if (radioGroupWidgetWidth == null) {
        break missingId;
      }

      id = R.id.text_view_label_height;
      TextView textViewLabelHeight = rootView.findViewById(id);
      if (textViewLabelHeight == null) {
        break missingId;
      }

      id = R.id.text_view_label_width;
      TextView textViewLabelWidth = rootView.findViewById(id);
      if (textViewLabelWidth == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though all nineteen
      // lookups passed.
      return new BottomSheetWidgetSizeEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCommit, buttonCopyForm, buttonDeleteForm, buttonFormActions, buttonReplaceForm,
          editTextWidgetHeight, editTextWidgetWidth, radioButtonHeight, radioButtonHeightMatchParent,
          radioButtonHeightWrapContent, radioButtonWidth, radioButtonWidthMatchParent,
          radioButtonWidthWrapContent, radioGroupWidgetHeight, radioGroupWidgetWidth,
          textViewLabelHeight, textViewLabelWidth, textViewTitle);
    }
    // getResourceName gives the package:id/entry form; for example, an absent width field yields a
    // message ending in id/edit_text_widget_width.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
