/*
 * Binds the bottom_sheet_run layout to typed fields: inflate turns the layout into a view tree and
 * passes its root to bind, which resolves six image buttons, a NestedScrollView and two text views
 * by ID before calling the private constructor. Because bind is the only path to an instance, a
 * binding either has every view non-null or is never built, and callers reach the whole tree
 * through getRoot.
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

public final class BottomSheetRunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClearConsole;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonCopyToClipboard;

  @NonNull
  public final ImageButton buttonPauseResume;

  @NonNull
  public final ImageButton buttonRerun;

  @NonNull
  public final ImageButton buttonStop;

  @NonNull
  public final NestedScrollView scrollViewConsole;

  @NonNull
  public final TextView textViewResultConsole;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Does no checks of its own; the non-null guarantee on the fields rests entirely on bind having
   * tested each lookup before calling it.
   */
  private BottomSheetRunBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClearConsole, @NonNull ImageButton buttonClose,
      @NonNull ImageButton buttonCopyToClipboard, @NonNull ImageButton buttonPauseResume,
      @NonNull ImageButton buttonRerun, @NonNull ImageButton buttonStop,
      @NonNull NestedScrollView scrollViewConsole, @NonNull TextView textViewResultConsole,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClearConsole = buttonClearConsole;
    this.buttonClose = buttonClose;
    this.buttonCopyToClipboard = buttonCopyToClipboard;
    this.buttonPauseResume = buttonPauseResume;
    this.buttonRerun = buttonRerun;
    this.buttonStop = buttonStop;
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
  public static BottomSheetRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent-derived layout
    // params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater size the root for that parent
    // without attaching it; the attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRunBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      id = R.id.button_clear_console;
      ImageButton buttonClearConsole = rootView.findViewById(id);
      if (buttonClearConsole == null) {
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

      id = R.id.button_pause_resume;
      ImageButton buttonPauseResume = rootView.findViewById(id);
      if (buttonPauseResume == null) {
        break missingId;
      }

      id = R.id.button_rerun;
      ImageButton buttonRerun = rootView.findViewById(id);
      if (buttonRerun == null) {
        break missingId;
      }

      id = R.id.button_stop;
      ImageButton buttonStop = rootView.findViewById(id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.scroll_view_console;
      // The result is assigned to a NestedScrollView variable, so a view of another class under
      // scroll_view_console fails here with ClassCastException instead of reaching the missing-ID
      // message.
      NestedScrollView scrollViewConsole = rootView.findViewById(id);
      if (scrollViewConsole == null) {
        break missingId;
      }

      id = R.id.text_view_result_console;
      TextView textViewResultConsole = rootView.findViewById(id);
      if (textViewResultConsole == null) {
        break missingId;
      }

      // text_view_title is also looked up by other bindings; the search is confined to this
      // rootView and its descendants, so the same ID in another sheet's layout does not interfere.
      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new BottomSheetRunBinding((ConstraintLayout) rootView, buttonClearConsole, buttonClose,
          buttonCopyToClipboard, buttonPauseResume, buttonRerun, buttonStop, scrollViewConsole,
          textViewResultConsole, textViewTitle);
    }
    // Reached only through a break: if button_rerun is missing, id equals R.id.button_rerun when
    // control leaves the block, and getResourceName turns that integer into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
