/*
 * Turns the bottom_sheet_export_project layout into an object with one final field for each of its
 * eight required child views, plus the root. Both inflate methods end in bind, which looks up each
 * child by id from the root in a fixed order. bind either passes every view to the private
 * constructor or throws, naming the first id it could not find, so a returned object never holds a
 * null view.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetExportProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final Button buttonCopyFilePath;

  @NonNull
  public final ImageButton buttonExportProject;

  @NonNull
  public final TextInputEditText editTextZipFileName;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textViewLabelPath;

  @NonNull
  public final TextView textViewPath;

  @NonNull
  public final TextView textViewTitleExportProject;

  /**
   * Stores the references without checking them; bind is the only caller and has already ruled out
   * nulls.
   */
  private BottomSheetExportProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull Button buttonCopyFilePath,
      @NonNull ImageButton buttonExportProject, @NonNull TextInputEditText editTextZipFileName,
      @NonNull TextInputLayout textInputLayout2, @NonNull TextView textViewLabelPath,
      @NonNull TextView textViewPath, @NonNull TextView textViewTitleExportProject) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCopyFilePath = buttonCopyFilePath;
    this.buttonExportProject = buttonExportProject;
    this.editTextZipFileName = editTextZipFileName;
    this.textInputLayout2 = textInputLayout2;
    this.textViewLabelPath = textViewLabelPath;
    this.textViewPath = textViewPath;
    this.textViewTitleExportProject = textViewTitleExportProject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetExportProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExportProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent and return the layout's own root, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_export_project, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetExportProjectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.button_cancel_edit;
      ImageButton buttonCancelEdit = rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      id = R.id.button_copy_file_path;
      Button buttonCopyFilePath = rootView.findViewById(id);
      if (buttonCopyFilePath == null) {
        break missingId;
      }

      id = R.id.button_export_project;
      ImageButton buttonExportProject = rootView.findViewById(id);
      if (buttonExportProject == null) {
        break missingId;
      }

      id = R.id.edit_text_zip_file_name;
      TextInputEditText editTextZipFileName = rootView.findViewById(id);
      if (editTextZipFileName == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.text_view_label_path;
      TextView textViewLabelPath = rootView.findViewById(id);
      if (textViewLabelPath == null) {
        break missingId;
      }

      id = R.id.text_view_path;
      TextView textViewPath = rootView.findViewById(id);
      if (textViewPath == null) {
        break missingId;
      }

      id = R.id.text_view_title_export_project;
      TextView textViewTitleExportProject = rootView.findViewById(id);
      if (textViewTitleExportProject == null) {
        break missingId;
      }

      return new BottomSheetExportProjectBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCopyFilePath, buttonExportProject, editTextZipFileName, textInputLayout2,
          textViewLabelPath, textViewPath, textViewTitleExportProject);
    }
    // The full resource name, e.g. "com.miviza.app:id/text_view_path" when that view is the first one
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks or renames any of these eight ids fails here, at bind time, with the
    // full resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
