/*
 * Binds the note list item layout, holding its actions button, a spacer and two text views for the
 * note's title and text, plus the root. Both inflate overloads hand the new root to bind. bind
 * finds each child by ID and throws naming the first one it cannot find, so no field of a returned
 * binding is null.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class RepositoryItemViewNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonItemActions;

  /**
   * Set in bind to the root view itself rather than found by ID. It is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewNoteText;

  @NonNull
  public final TextView textViewNoteTitle;

  /**
   * Only bind creates instances, and only after verifying all four child views.
   */
  private RepositoryItemViewNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonItemActions, @NonNull ConstraintLayout layoutRoot,
      @NonNull Space space, @NonNull TextView textViewNoteText,
      @NonNull TextView textViewNoteTitle) {
    this.rootView = rootView;
    this.imageButtonItemActions = imageButtonItemActions;
    this.layoutRoot = layoutRoot;
    this.space = space;
    this.textViewNoteText = textViewNoteText;
    this.textViewNoteTitle = textViewNoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepositoryItemViewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryItemViewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. The root is attached afterwards via
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.repository_item_view_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryItemViewNoteBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks out with id holding the failing ID. Checks run in order, so if
    // both text views are absent only text_view_note_text is reported.
    missingId: {
      id = R.id.image_button_item_actions;
      ImageButton imageButtonItemActions = (ImageButton) rootView.findViewById(id);
      if (imageButtonItemActions == null) {
        break missingId;
      }

      // Comes from the root itself and so cannot be missing. A non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_view_note_text;
      TextView textViewNoteText = (TextView) rootView.findViewById(id);
      if (textViewNoteText == null) {
        break missingId;
      }

      id = R.id.text_view_note_title;
      TextView textViewNoteTitle = (TextView) rootView.findViewById(id);
      if (textViewNoteTitle == null) {
        break missingId;
      }

      return new RepositoryItemViewNoteBinding((ConstraintLayout) rootView, imageButtonItemActions,
          layoutRoot, space, textViewNoteText, textViewNoteTitle);
    }
    // The numeric ID is resolved to its resource name so the thrown message identifies which
    // element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
