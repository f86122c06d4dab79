/*
 * Wraps the bottom_sheet_log layout, exposing its root ConstraintLayout, three ImageButton
 * widgets, a NestedScrollView and two TextView widgets as final fields. inflate creates the tree
 * and passes its root to bind. bind finds the six children by ID in a fixed order and either
 * builds the binding or throws, naming the first view it could not find.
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

public final class BottomSheetLogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the exact view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClearLog;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonCopyToClipboard;

  @NonNull
  public final NestedScrollView scrollViewLog;

  @NonNull
  public final TextView textViewLog;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only producer and every field it receives has passed a null check.
   */
  private BottomSheetLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClearLog, @NonNull ImageButton buttonClose,
      @NonNull ImageButton buttonCopyToClipboard, @NonNull NestedScrollView scrollViewLog,
      @NonNull TextView textViewLog, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClearLog = buttonClearLog;
    this.buttonClose = buttonClose;
    this.buttonCopyToClipboard = buttonCopyToClipboard;
    this.scrollViewLog = scrollViewLog;
    this.textViewLog = textViewLog;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attaching, if requested, is done
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_log, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or a call with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLogBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error path as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups run in field-name order. If button_close and text_view_log are both absent,
      // button_close breaks out first and is the only ID reported.
      id = R.id.button_clear_log;
      ImageButton buttonClearLog = rootView.findViewById(id);
      if (buttonClearLog == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_copy_to_clipboard;
      ImageButton buttonCopyToClipboard = rootView.findViewById(id);
      if (buttonCopyToClipboard == null) {
        break missingId;
      }

      id = R.id.scroll_view_log;
      NestedScrollView scrollViewLog = rootView.findViewById(id);
      if (scrollViewLog == null) {
        break missingId;
      }

      id = R.id.text_view_log;
      // Both log and title are TextViews, so a swapped ID would still pass the type check; only
      // the ID ties each field to its view.
      TextView textViewLog = rootView.findViewById(id);
      if (textViewLog == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; another root type throws ClassCastException.
      return new BottomSheetLogBinding((ConstraintLayout) rootView, buttonClearLog, buttonClose,
          buttonCopyToClipboard, scrollViewLog, textViewLog, textViewTitle);
    }
    // id still holds the failed lookup, giving a resource name such as one ending in
    // id/scroll_view_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
