/*
 * Binds the bottom_sheet_date_picker layout to typed fields: a ConstraintLayout root, a cancel and
 * a commit ImageButton, a CalendarView and a title TextView. Both inflate overloads end in bind,
 * the one caller of the private constructor, which runs only once all four views are found.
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

public final class BottomSheetDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelPicker;

  @NonNull
  public final ImageButton buttonCommit;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelPicker, @NonNull ImageButton buttonCommit,
      @NonNull CalendarView calendarView, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelPicker = buttonCancelPicker;
    this.buttonCommit = buttonCommit;
    this.calendarView = calendarView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root, not the parent, reaches bind. A true
    // attachToParent with a null parent throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.bottom_sheet_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDatePickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.button_cancel_picker;
      ImageButton buttonCancelPicker = rootView.findViewById(id);
      if (buttonCancelPicker == null) {
        break missingId;
      }

      id = R.id.button_commit;
      ImageButton buttonCommit = rootView.findViewById(id);
      if (buttonCommit == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new BottomSheetDatePickerBinding((ConstraintLayout) rootView, buttonCancelPicker,
          buttonCommit, calendarView, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
