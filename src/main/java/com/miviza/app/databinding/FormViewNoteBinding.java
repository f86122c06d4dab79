/*
 * Gives typed access to the form_view_note layout: its title and description text views and the
 * root ConstraintLayout, exposed again as layoutRoot. Both inflate overloads hand the fresh tree
 * to bind, which resolves the two text views by id and throws naming the first one missing.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class FormViewNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textViewNoteDescription;

  @NonNull
  public final TextView textViewNoteTitle;

  private FormViewNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView textViewNoteDescription,
      @NonNull TextView textViewNoteTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.textViewNoteDescription = textViewNoteDescription;
    this.textViewNoteTitle = textViewNoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and only added to parent when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.form_view_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken before any id is assigned, so a wrong root type fails with a
      // ClassCastException rather than the missing-view message. id stays unassigned here, but
      // every break comes after an assignment, so the throw below always has a value.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_view_note_description;
      TextView textViewNoteDescription = rootView.findViewById(id);
      if (textViewNoteDescription == null) {
        break missingId;
      }

      // Searched after the description, so if both are absent the message names
      // text_view_note_description.
      id = R.id.text_view_note_title;
      TextView textViewNoteTitle = rootView.findViewById(id);
      if (textViewNoteTitle == null) {
        break missingId;
      }

      return new FormViewNoteBinding((ConstraintLayout) rootView, layoutRoot,
          textViewNoteDescription, textViewNoteTitle);
    }
    // Reached only through a break, and turns the stored id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
