/*
 * Binds repository_item_view_audio_resource, whose ConstraintLayout root also fills the layoutRoot
 * field. bind resolves two ImageButtons, an ImageView, a Space and two TextViews by id in a fixed
 * order, and takes layoutRoot straight from the root without a lookup. Both inflate overloads feed
 * bind, which either returns a binding with every field set or throws NullPointerException naming
 * the first missing id.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class RepositoryItemViewAudioResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonItemActions;

  @NonNull
  public final ImageButton imageButtonPlay;

  @NonNull
  public final ImageView imageViewAudioFile;

  /**
   * The same object as rootView, not a separate child, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Although it draws nothing, this view is required: bind throws if no Space exists under its id.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewFormat;

  @NonNull
  public final TextView textViewResourceTitle;

  private RepositoryItemViewAudioResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonItemActions, @NonNull ImageButton imageButtonPlay,
      @NonNull ImageView imageViewAudioFile, @NonNull ConstraintLayout layoutRoot,
      @NonNull Space space, @NonNull TextView textViewFormat,
      @NonNull TextView textViewResourceTitle) {
    this.rootView = rootView;
    this.imageButtonItemActions = imageButtonItemActions;
    this.imageButtonPlay = imageButtonPlay;
    this.imageViewAudioFile = imageViewAudioFile;
    this.layoutRoot = layoutRoot;
    this.space = space;
    this.textViewFormat = textViewFormat;
    this.textViewResourceTitle = textViewResourceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepositoryItemViewAudioResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryItemViewAudioResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the result is this layout's root; the attachToParent branch
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.repository_item_view_audio_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryItemViewAudioResourceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With both image_button_play and text_view_format missing, the message names
    // image_button_play, because lookups stop at the first failure.
    missingId: {
      id = R.id.image_button_item_actions;
      ImageButton imageButtonItemActions = rootView.findViewById(id);
      if (imageButtonItemActions == null) {
        break missingId;
      }

      id = R.id.image_button_play;
      ImageButton imageButtonPlay = rootView.findViewById(id);
      if (imageButtonPlay == null) {
        break missingId;
      }

      id = R.id.image_view_audio_file;
      ImageView imageViewAudioFile = rootView.findViewById(id);
      if (imageViewAudioFile == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, so it cannot trigger the missing-id
      // path; id still holds image_view_audio_file here and is reassigned before the next break.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_view_format;
      TextView textViewFormat = rootView.findViewById(id);
      if (textViewFormat == null) {
        break missingId;
      }

      id = R.id.text_view_resource_title;
      TextView textViewResourceTitle = rootView.findViewById(id);
      if (textViewResourceTitle == null) {
        break missingId;
      }

      // rootView is cast again here and so reaches the constructor twice, as the root and as
      // layoutRoot.
      return new RepositoryItemViewAudioResourceBinding((ConstraintLayout) rootView,
          imageButtonItemActions, imageButtonPlay, imageViewAudioFile, layoutRoot, space,
          textViewFormat, textViewResourceTitle);
    }
    // Converts the failed id into its full resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
