/*
 * Gives typed access to the bottom_sheet_form_literal layout: bind finds five children of the root
 * by id, in a fixed order, and stores them with the root in final fields. Both inflate methods end
 * in bind, so a returned object always has every view. A missing view surfaces as a
 * NullPointerException naming its resource.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetFormLiteralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final ImageButton buttonCopyToClipboard;

  /**
   * Found by its own id rather than as the parent of textViewResultConsole, so bind does not check
   * that the text view sits inside it.
   */
  @NonNull
  public final NestedScrollView scrollViewConsole;

  @NonNull
  public final TextView textViewResultConsole;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this, after all five views were found.
   */
  private BottomSheetFormLiteralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCopyToClipboard,
      @NonNull NestedScrollView scrollViewConsole, @NonNull TextView textViewResultConsole,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCopyToClipboard = buttonCopyToClipboard;
    this.scrollViewConsole = scrollViewConsole;
    this.textViewResultConsole = textViewResultConsole;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFormLiteralBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFormLiteralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument supplies layout params only. When attachToParent is true the root is
    // added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_form_literal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFormLiteralBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.button_cancel_edit;
      ImageButton buttonCancelEdit = rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      id = R.id.button_copy_to_clipboard;
      ImageButton buttonCopyToClipboard = rootView.findViewById(id);
      if (buttonCopyToClipboard == null) {
        break missingId;
      }

      id = R.id.scroll_view_console;
      NestedScrollView scrollViewConsole = rootView.findViewById(id);
      if (scrollViewConsole == null) {
        break missingId;
      }

      id = R.id.text_view_result_console;
      TextView textViewResultConsole = rootView.findViewById(id);
      if (textViewResultConsole == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casting rootView is the last step that can fail, with a ClassCastException when the root
      // is not a ConstraintLayout.
      return new BottomSheetFormLiteralBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCopyToClipboard, scrollViewConsole, textViewResultConsole, textViewTitle);
    }
    // E.g. "com.miviza.app:id/scroll_view_console" when the scroll view is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
