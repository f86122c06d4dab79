/*
 * Wraps the views of the R.layout.bottom_sheet_widget_gravity_editor layout in one object with a
 * final field for each: six image buttons, seven checkboxes and a title. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up all fourteen views under the root in
 * a fixed order, then builds the binding through the private constructor. A missing view stops
 * bind with a NullPointerException that names it, and getRoot returns the bound ConstraintLayout.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetWidgetGravityEditorBinding implements ViewBinding {
  /**
   * Returned by getRoot; cast from the View passed to bind.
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

  /**
   * Each of the seven checkboxes is a separate CheckBox found on its own. Nothing in this class
   * links them, so any rule about which combinations may be checked together lives with the
   * caller.
   */
  @NonNull
  public final CheckBox checkboxBottom;

  @NonNull
  public final CheckBox checkboxCenter;

  @NonNull
  public final CheckBox checkboxCenterHorizontal;

  @NonNull
  public final CheckBox checkboxCenterVertical;

  @NonNull
  public final CheckBox checkboxLeft;

  @NonNull
  public final CheckBox checkboxRight;

  @NonNull
  public final CheckBox checkboxTop;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Takes the fourteen views positionally. The seven CheckBox parameters share a type, so the
   * argument order in bind must match this list; swapping two would compile but bind the wrong
   * boxes.
   */
  private BottomSheetWidgetGravityEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCommit,
      @NonNull ImageButton buttonCopyForm, @NonNull ImageButton buttonDeleteForm,
      @NonNull ImageButton buttonFormActions, @NonNull ImageButton buttonReplaceForm,
      @NonNull CheckBox checkboxBottom, @NonNull CheckBox checkboxCenter,
      @NonNull CheckBox checkboxCenterHorizontal, @NonNull CheckBox checkboxCenterVertical,
      @NonNull CheckBox checkboxLeft, @NonNull CheckBox checkboxRight,
      @NonNull CheckBox checkboxTop, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCommit = buttonCommit;
    this.buttonCopyForm = buttonCopyForm;
    this.buttonDeleteForm = buttonDeleteForm;
    this.buttonFormActions = buttonFormActions;
    this.buttonReplaceForm = buttonReplaceForm;
    this.checkboxBottom = checkboxBottom;
    this.checkboxCenter = checkboxCenter;
    this.checkboxCenterHorizontal = checkboxCenterHorizontal;
    this.checkboxCenterVertical = checkboxCenterVertical;
    this.checkboxLeft = checkboxLeft;
    this.checkboxRight = checkboxRight;
    this.checkboxTop = checkboxTop;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWidgetGravityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWidgetGravityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the layout's own top view; adding it to
    // parent, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.bottom_sheet_widget_gravity_editor, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWidgetGravityEditorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id still naming it.
    int id;
    // Fourteen lookups in declaration order. The id variable always holds the id of the most
    // recent lookup, which is how the code after the block knows which view failed.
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

      id = R.id.checkbox_bottom;
      CheckBox checkboxBottom = rootView.findViewById(id);
      if (checkboxBottom == null) {
        break missingId;
      }

      id = R.id.checkbox_center;
      CheckBox checkboxCenter = rootView.findViewById(id);
      if (checkboxCenter == null) {
        break missingId;
      }

      id = R.id.checkbox_center_horizontal;
      CheckBox checkboxCenterHorizontal = rootView.findViewById(id);
      if (checkboxCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.checkbox_center_vertical;
      CheckBox checkboxCenterVertical = rootView.findViewById(id);
      if (checkboxCenterVertical == null) {
        break missingId;
      }

      id = R.id.checkbox_left;
      CheckBox checkboxLeft = rootView.findViewById(id);
      if (checkboxLeft == null) {
        break missingId;
      }

      id = R.id.checkbox_right;
      CheckBox checkboxRight = rootView.findViewById(id);
      if (checkboxRight == null) {
        break missingId;
      }

      id = R.id.checkbox_top;
      CheckBox checkboxTop = rootView.findViewById(id);
      if (checkboxTop == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all fourteen children were found.
      return new BottomSheetWidgetGravityEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCommit, buttonCopyForm, buttonDeleteForm, buttonFormActions, buttonReplaceForm,
          checkboxBottom, checkboxCenter, checkboxCenterHorizontal, checkboxCenterVertical,
          checkboxLeft, checkboxRight, checkboxTop, textViewTitle);
    }
    // Turns the failing id into its package:id/entry name. For example, if
    // checkbox_center_vertical is absent, the message ends in id/checkbox_center_vertical.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
