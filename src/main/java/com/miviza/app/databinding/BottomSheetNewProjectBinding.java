/*
 * Gives typed access to the views of the bottom_sheet_new_project layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required view by id under
 * that root and hands them all to the private constructor, so a binding exists only when every
 * lookup succeeded. The root must be a ConstraintLayout, because bind casts it, and getRoot
 * returns that same object. A missing view stops bind with a NullPointerException that names the
 * id.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetNewProjectBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null, because bind creates the binding only after
   * each of its lookups found a view.
   */
  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final ImageButton buttonCreateProject;

  @NonNull
  public final TextInputEditText editTextProjectDescription;

  @NonNull
  public final TextInputEditText editTextProjectName;

  @NonNull
  public final Spinner spinnerProjectTemplate;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewTitleNewProject;

  /**
   * Private, so bind is the only way to get an instance; the views are stored as given, with no
   * second check.
   */
  private BottomSheetNewProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCreateProject,
      @NonNull TextInputEditText editTextProjectDescription,
      @NonNull TextInputEditText editTextProjectName, @NonNull Spinner spinnerProjectTemplate,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextView textView9, @NonNull TextView textViewTitleNewProject) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCreateProject = buttonCreateProject;
    this.editTextProjectDescription = editTextProjectDescription;
    this.editTextProjectName = editTextProjectName;
    this.spinnerProjectTemplate = spinnerProjectTemplate;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textView9 = textView9;
    this.textViewTitleNewProject = textViewTitleNewProject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached;
    // the caller places getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater returns the parent rather
    // than the layout's root, and bind would then cast and search from the wrong view. Passing the
    // parent still lets it supply the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_new_project, parent, false);
    // Attaching needs a real parent: attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_cancel_edit;
      // A view that has this id but is not an ImageButton fails this cast with a
      // ClassCastException and never reaches the null check.
      ImageButton buttonCancelEdit = (ImageButton) rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      id = R.id.button_create_project;
      ImageButton buttonCreateProject = (ImageButton) rootView.findViewById(id);
      if (buttonCreateProject == null) {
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

      id = R.id.spinner_project_template;
      Spinner spinnerProjectTemplate = (Spinner) rootView.findViewById(id);
      if (spinnerProjectTemplate == null) {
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

      id = R.id.textView9;
      TextView textView9 = (TextView) rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.text_view_title_new_project;
      TextView textViewTitleNewProject = (TextView) rootView.findViewById(id);
      if (textViewTitleNewProject == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; a root that is not a ConstraintLayout
      // fails the cast here with a ClassCastException.
      return new BottomSheetNewProjectBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCreateProject, editTextProjectDescription, editTextProjectName,
          spinnerProjectTemplate, textInputLayout, textInputLayout2, textView9,
          textViewTitleNewProject);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.miviza.app:id/button_cancel_edit", which ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The order of the lookups decides which id is reported. If both button_cancel_edit and
    // spinner_project_template are missing, the block is left at the first check, id still holds
    // button_cancel_edit, and only that id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
