/*
 * Wraps the bottom_sheet_image_resource_picker layout, exposing its root ConstraintLayout, an
 * ImageButton, two Button widgets, a RecyclerView, a divider View and a title TextView. inflate
 * builds the tree from the layout resource and passes its root to bind. bind looks up the six
 * children under that root and returns a holder whose fields cannot be reassigned, or throws an
 * exception naming the first absent view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetImageResourcePickerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view bind was called with, so callers add this, not a
   * child, to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelPicker;

  @NonNull
  public final Button buttonImportImageFromClipboard;

  @NonNull
  public final Button buttonImportImageFromFile;

  @NonNull
  public final RecyclerView recyclerViewImageResources;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so every instance is produced by bind with all six views already found.
   */
  private BottomSheetImageResourcePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelPicker,
      @NonNull Button buttonImportImageFromClipboard, @NonNull Button buttonImportImageFromFile,
      @NonNull RecyclerView recyclerViewImageResources, @NonNull View separator,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelPicker = buttonCancelPicker;
    this.buttonImportImageFromClipboard = buttonImportImageFromClipboard;
    this.buttonImportImageFromFile = buttonImportImageFromFile;
    this.recyclerViewImageResources = recyclerViewImageResources;
    this.separator = separator;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImageResourcePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImageResourcePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout root; parent only
    // informs its layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_image_resource_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImageResourcePickerBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error path as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups follow field-name order, so when several views are absent the exception reports
      // the earliest one, here button_cancel_picker before any later ID.
      id = R.id.button_cancel_picker;
      ImageButton buttonCancelPicker = rootView.findViewById(id);
      if (buttonCancelPicker == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so IDs shared with other layouts,
      // such as this one, resolve to this sheet's own view.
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

      id = R.id.recycler_view_image_resources;
      RecyclerView recyclerViewImageResources = rootView.findViewById(id);
      if (recyclerViewImageResources == null) {
        break missingId;
      }

      id = R.id.separator;
      // Declared as View, so the lookup accepts whatever widget type carries this ID.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // escapes after all lookups pass.
      return new BottomSheetImageResourcePickerBinding((ConstraintLayout) rootView,
          buttonCancelPicker, buttonImportImageFromClipboard, buttonImportImageFromFile,
          recyclerViewImageResources, separator, textViewTitle);
    }
    // id still holds the lookup that failed, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
