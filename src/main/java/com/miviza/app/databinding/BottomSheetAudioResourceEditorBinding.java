/*
 * Wraps the bottom_sheet_audio_resource_editor layout and gives callers typed, non-null references
 * to its seven child views. Both inflate overloads build a fresh view tree and pass it to bind.
 * bind can also be called on a tree that already exists. bind resolves every child before building
 * the object, so a caller gets either a complete binding or an exception, never a partial one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetAudioResourceEditorBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root to this type, so the layout's
   * top element must be a ConstraintLayout.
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
  public final ImageButton buttonReplaceForm;

  @NonNull
  public final RecyclerView recyclerViewAudioResources;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetAudioResourceEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCopyForm,
      @NonNull ImageButton buttonDeleteForm, @NonNull ImageButton buttonFormActions,
      @NonNull ImageButton buttonReplaceForm, @NonNull RecyclerView recyclerViewAudioResources,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCopyForm = buttonCopyForm;
    this.buttonDeleteForm = buttonDeleteForm;
    this.buttonFormActions = buttonFormActions;
    this.buttonReplaceForm = buttonReplaceForm;
    this.recyclerViewAudioResources = recyclerViewAudioResources;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAudioResourceEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAudioResourceEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies layout parameters, and
    // attaching happens below. This way bind always receives the layout's own root rather than the
    // parent it was added to.
    View root = inflater.inflate(R.layout.bottom_sheet_audio_resource_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAudioResourceEditorBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labelled block is left early it still holds the ID of
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.button_cancel_edit;
      // findViewById searches rootView and all its descendants. The result is assigned straight to
      // ImageButton, so a view with this ID but another class throws ClassCastException instead of
      // reaching the null check.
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

      id = R.id.recycler_view_audio_resources;
      RecyclerView recyclerViewAudioResources = rootView.findViewById(id);
      if (recyclerViewAudioResources == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new BottomSheetAudioResourceEditorBinding((ConstraintLayout) rootView,
          buttonCancelEdit, buttonCopyForm, buttonDeleteForm, buttonFormActions, buttonReplaceForm,
          recyclerViewAudioResources, textViewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so an absent title yields a message ending in id/text_view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
