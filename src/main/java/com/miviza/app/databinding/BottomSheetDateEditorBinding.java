/*
 * Exposes the views of the bottom_sheet_date_editor layout as typed final fields: a
 * ConstraintLayout root, six ImageButtons, a CalendarView and a title TextView. inflate builds the
 * tree and passes it to bind. bind resolves every view and is the only route to the private
 * constructor, so an instance never holds a null field.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetDateEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final ImageButton buttonCopyForm;

  @NonNull
  public final ImageButton buttonDeleteForm;

  @NonNull
  public final ImageButton buttonFormActions;

  @NonNull
  public final ImageButton buttonReplaceForm;

  @NonNull
  public final ImageButton buttonSelectDate;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Six parameters in a row are ImageButtons. If their order changes here and bind's call does not
   * mirror it, the code still compiles and swaps the buttons' fields.
   */
  private BottomSheetDateEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCopyForm,
      @NonNull ImageButton buttonDeleteForm, @NonNull ImageButton buttonFormActions,
      @NonNull ImageButton buttonReplaceForm, @NonNull ImageButton buttonSelectDate,
      @NonNull CalendarView calendarView, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCopyForm = buttonCopyForm;
    this.buttonDeleteForm = buttonDeleteForm;
    this.buttonFormActions = buttonFormActions;
    this.buttonReplaceForm = buttonReplaceForm;
    this.buttonSelectDate = buttonSelectDate;
    this.calendarView = calendarView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDateEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are settled by whatever container the
    // caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDateEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than the
    // parent. Attaching, if asked for, follows by hand.
    View root = inflater.inflate(R.layout.bottom_sheet_date_editor, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDateEditorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.button_cancel_edit;
      ImageButton buttonCancelEdit = rootView.findViewById(id);
      if (buttonCancelEdit == null) {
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

      id = R.id.button_select_date;
      ImageButton buttonSelectDate = rootView.findViewById(id);
      if (buttonSelectDate == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // A view with this id that is not a CalendarView fails the cast on assignment with
      // ClassCastException instead of reaching the missing-view message.
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // even after the eight lookups succeed.
      return new BottomSheetDateEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCopyForm, buttonDeleteForm, buttonFormActions, buttonReplaceForm, buttonSelectDate,
          calendarView, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
