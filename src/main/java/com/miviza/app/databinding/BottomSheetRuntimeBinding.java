/*
 * Wraps the bottom_sheet_runtime layout so callers get its dismiss button, a FrameLayout and a
 * Material title text view as typed fields instead of repeated ID lookups. inflate builds the tree
 * and delegates to bind, which checks each view and either returns a fully populated binding or
 * throws.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetRuntimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDismiss;

  @NonNull
  public final FrameLayout frameLayoutBottomSheet;

  @NonNull
  public final MaterialTextView textViewBottomSheetTitle;

  private BottomSheetRuntimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonDismiss, @NonNull FrameLayout frameLayoutBottomSheet,
      @NonNull MaterialTextView textViewBottomSheetTitle) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.frameLayoutBottomSheet = frameLayoutBottomSheet;
    this.textViewBottomSheetTitle = textViewBottomSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRuntimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRuntimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the root is added to it by addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_runtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRuntimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      id = R.id.button_dismiss;
      ImageButton buttonDismiss = rootView.findViewById(id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.frame_layout_bottom_sheet;
      FrameLayout frameLayoutBottomSheet = rootView.findViewById(id);
      if (frameLayoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.text_view_bottom_sheet_title;
      // The MaterialTextView type is checked on assignment, so a plain TextView under this ID
      // would make bind throw ClassCastException.
      MaterialTextView textViewBottomSheetTitle = rootView.findViewById(id);
      if (textViewBottomSheetTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise bind throws
      // ClassCastException even though all three views were found.
      return new BottomSheetRuntimeBinding((ConstraintLayout) rootView, buttonDismiss,
          frameLayoutBottomSheet, textViewBottomSheetTitle);
    }
    // With the dismiss button missing, control breaks out at the first check while id still equals
    // R.id.button_dismiss, and that name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
