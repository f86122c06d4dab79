/*
 * Wraps the bottom_sheet_image_resource_editor layout: a root ConstraintLayout holding seven
 * buttons (five ImageButton, two Button), a RecyclerView, a divider View and a title TextView,
 * each exposed as a public final field. Callers either use inflate, which builds the view tree and
 * hands its root to bind, or call bind directly on an existing tree. bind resolves all ten
 * children by ID and returns a fully populated binding or throws, so no field is null after
 * construction.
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

public final class BottomSheetImageResourceEditorBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot to satisfy ViewBinding; it is the exact View handed
   * to bind.
   */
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
  public final Button buttonImportImageFromClipboard;

  @NonNull
  public final Button buttonImportImageFromFile;

  @NonNull
  public final ImageButton buttonReplaceForm;

  @NonNull
  public final RecyclerView recyclerViewImageResources;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private BottomSheetImageResourceEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCopyForm,
      @NonNull ImageButton buttonDeleteForm, @NonNull ImageButton buttonFormActions,
      @NonNull Button buttonImportImageFromClipboard, @NonNull Button buttonImportImageFromFile,
      @NonNull ImageButton buttonReplaceForm,
      @NonNull RecyclerView recyclerViewImageResources, @NonNull View separator,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCopyForm = buttonCopyForm;
    this.buttonDeleteForm = buttonDeleteForm;
    this.buttonFormActions = buttonFormActions;
    this.buttonImportImageFromClipboard = buttonImportImageFromClipboard;
    this.buttonImportImageFromFile = buttonImportImageFromFile;
    this.buttonReplaceForm = buttonReplaceForm;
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
  public static BottomSheetImageResourceEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root element's layout_ attributes into
    // layout params. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImageResourceEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the new root itself. Attaching, when
    // requested, happens separately below so that bind still receives that root.
    View root = inflater.inflate(R.layout.bottom_sheet_image_resource_editor, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImageResourceEditorBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error path as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups run in field-name order, and the first gap wins. If both button_copy_form and
      // separator were absent, the break at button_copy_form fires first and only that ID is
      // reported.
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

      id = R.id.button_import_image_from_clipboard;
      // Assigning to a Button narrows findViewById's generic result. A view with this ID of an
      // unrelated type, such as an ImageButton, throws ClassCastException here instead of reaching
      // the missing-ID path.
      Button buttonImportImageFromClipboard = rootView.findViewById(id);
      if (buttonImportImageFromClipboard == null) {
        break missingId;
      }

      id = R.id.button_import_image_from_file;
      Button buttonImportImageFromFile = rootView.findViewById(id);
      if (buttonImportImageFromFile == null) {
        break missingId;
      }

      id = R.id.button_replace_form;
      ImageButton buttonReplaceForm = rootView.findViewById(id);
      if (buttonReplaceForm == null) {
        break missingId;
      }

      id = R.id.recycler_view_image_resources;
      RecyclerView recyclerViewImageResources = rootView.findViewById(id);
      if (recyclerViewImageResources == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, so any widget carrying this ID satisfies the lookup.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root element throws
      // ClassCastException even after every child was found.
      return new BottomSheetImageResourceEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCopyForm, buttonDeleteForm, buttonFormActions, buttonImportImageFromClipboard,
          buttonImportImageFromFile, buttonReplaceForm, recyclerViewImageResources, separator,
          textViewTitle);
    }
    // id still holds the failed lookup, so the exception text names that view's resource, for
    // example ending in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
