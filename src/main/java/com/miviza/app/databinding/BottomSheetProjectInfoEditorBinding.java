/*
 * Gives typed access to the views of the bottom_sheet_project_info_editor layout. The inflate
 * overloads build the tree and pass its root to bind. bind resolves each of seven required views
 * by id and constructs the binding only if all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id. The root is cast to ConstraintLayout and
 * returned by getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetProjectInfoEditorBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the object bind was given, after the
   * ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final ImageButton buttonSaveChanges;

  @NonNull
  public final TextInputEditText editTextProjectDescription;

  @NonNull
  public final TextInputEditText editTextProjectName;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textViewTitleEditProjectInfo;

  /**
   * Private, so every instance comes from bind with all seven views already found; the fields are
   * final and never reassigned.
   */
  private BottomSheetProjectInfoEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonSaveChanges,
      @NonNull TextInputEditText editTextProjectDescription,
      @NonNull TextInputEditText editTextProjectName, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout2,
      @NonNull TextView textViewTitleEditProjectInfo) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonSaveChanges = buttonSaveChanges;
    this.editTextProjectDescription = editTextProjectDescription;
    this.editTextProjectName = editTextProjectName;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textViewTitleEditProjectInfo = textViewTitleEditProjectInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProjectInfoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller decides where getRoot ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProjectInfoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with true it would return the parent, and bind
    // would search and cast the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.bottom_sheet_project_info_editor, parent, false);
    // Needs a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so on a missing view the root remains in the parent even
    // though the call throws.
    return bind(root);
  }

  @NonNull
  public static BottomSheetProjectInfoEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_cancel_edit;
      // A view of another class with this id throws a ClassCastException at this cast, before the
      // null check.
      ImageButton buttonCancelEdit = (ImageButton) rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      id = R.id.button_save_changes;
      ImageButton buttonSaveChanges = (ImageButton) rootView.findViewById(id);
      if (buttonSaveChanges == null) {
        break missingId;
      }

      id = R.id.edit_text_project_description;
      TextInputEditText editTextProjectDescription = (TextInputEditText) rootView.findViewById(id);
      if (editTextProjectDescription == null) {
        break missingId;
      }

      id = R.id.edit_text_project_name;
      TextInputEditText editTextProjectName = (TextInputEditText) rootView.findViewById(id);
      if (editTextProjectName == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = (TextInputLayout) rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.text_view_title_edit_project_info;
      TextView textViewTitleEditProjectInfo = (TextView) rootView.findViewById(id);
      if (textViewTitleEditProjectInfo == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded; a root that is not a ConstraintLayout throws
      // a ClassCastException at this cast.
      return new BottomSheetProjectInfoEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonSaveChanges, editTextProjectDescription, editTextProjectName, textInputLayout,
          textInputLayout2, textViewTitleEditProjectInfo);
    }
    // Names the id in "package:type/entry" form, for example "com.miviza.app:id/button_save_changes".
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in lookup order is named. For example, with
    // edit_text_project_name and textInputLayout both absent, the message names
    // edit_text_project_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
