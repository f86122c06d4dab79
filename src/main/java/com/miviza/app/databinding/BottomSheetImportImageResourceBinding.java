/*
 * Wraps the bottom_sheet_import_image_resource layout, exposing its root ConstraintLayout, one
 * ImageButton, two Button widgets and a title TextView as final fields. inflate creates the tree
 * and passes the root to bind. bind finds the four children by ID and returns a binding or throws,
 * so a caller never sees a partly filled instance.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetImportImageResourceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final Button buttonImportImageFromClipboard;

  @NonNull
  public final Button buttonImportImageFromFile;

  @NonNull
  public final TextView textViewTitleImportImageResource;

  private BottomSheetImportImageResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit,
      @NonNull Button buttonImportImageFromClipboard, @NonNull Button buttonImportImageFromFile,
      @NonNull TextView textViewTitleImportImageResource) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonImportImageFromClipboard = buttonImportImageFromClipboard;
    this.buttonImportImageFromFile = buttonImportImageFromFile;
    this.textViewTitleImportImageResource = textViewTitleImportImageResource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImportImageResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout_ attributes are not applied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImportImageResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root itself, which bind needs;
    // attaching happens separately.
    View root = inflater.inflate(R.layout.bottom_sheet_import_image_resource, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImportImageResourceBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error path as soon as a required view is missing.
    int id;
    missingId: {
      // Searched only within rootView's subtree, so other layouts that reuse button_cancel_edit
      // cannot supply this view.
      id = R.id.button_cancel_edit;
      ImageButton buttonCancelEdit = rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      id = R.id.button_import_image_from_clipboard;
      Button buttonImportImageFromClipboard = rootView.findViewById(id);
      if (buttonImportImageFromClipboard == null) {
        break missingId;
      }

      id = R.id.button_import_image_from_file;
      Button buttonImportImageFromFile = rootView.findViewById(id);
      if (buttonImportImageFromFile == null) {
        break missingId;
      }

      // If the first three views exist but this title does not, id ends at this value and the
      // exception names text_view_title_import_image_resource.
      id = R.id.text_view_title_import_image_resource;
      TextView textViewTitleImportImageResource = rootView.findViewById(id);
      if (textViewTitleImportImageResource == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root element; any other type throws ClassCastException.
      return new BottomSheetImportImageResourceBinding((ConstraintLayout) rootView,
          buttonCancelEdit, buttonImportImageFromClipboard, buttonImportImageFromFile,
          textViewTitleImportImageResource);
    }
    // The resource name comes from id, which still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
