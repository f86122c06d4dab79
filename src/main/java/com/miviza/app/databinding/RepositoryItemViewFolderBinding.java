/*
 * Binds the folder list item layout, holding its actions button, an image, a spacer and a title.
 * It wraps the root as well. The inflate overloads inflate the layout and delegate to bind, which
 * resolves each child by ID and throws if any is absent. A returned binding therefore has every
 * field non-null.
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

public final class RepositoryItemViewFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonItemActions;

  @NonNull
  public final ImageView imageViewAudioFile;

  /**
   * Taken directly from the root in bind, not by ID, so it refers to the same view as getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewResourceTitle;

  /**
   * Only bind calls this, and only once all four child lookups have returned views.
   */
  private RepositoryItemViewFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonItemActions, @NonNull ImageView imageViewAudioFile,
      @NonNull ConstraintLayout layoutRoot, @NonNull Space space,
      @NonNull TextView textViewResourceTitle) {
    this.rootView = rootView;
    this.imageButtonItemActions = imageButtonItemActions;
    this.imageViewAudioFile = imageViewAudioFile;
    this.layoutRoot = layoutRoot;
    this.space = space;
    this.textViewResourceTitle = textViewResourceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepositoryItemViewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryItemViewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Adding to it is done by hand below, so
    // attachToParent set to true with a null parent cannot work.
    View root = inflater.inflate(R.layout.repository_item_view_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryItemViewFolderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id set to that view's ID. The first absent
    // view in order wins. If image_view_audio_file and space are both absent, only
    // image_view_audio_file is reported.
    missingId: {
      id = R.id.image_button_item_actions;
      ImageButton imageButtonItemActions = (ImageButton) rootView.findViewById(id);
      if (imageButtonItemActions == null) {
        break missingId;
      }

      id = R.id.image_view_audio_file;
      ImageView imageViewAudioFile = (ImageView) rootView.findViewById(id);
      if (imageViewAudioFile == null) {
        break missingId;
      }

      // The root itself is the value, so this step has no missing case. A non-ConstraintLayout
      // root throws ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_view_resource_title;
      TextView textViewResourceTitle = (TextView) rootView.findViewById(id);
      if (textViewResourceTitle == null) {
        break missingId;
      }

      return new RepositoryItemViewFolderBinding((ConstraintLayout) rootView,
          imageButtonItemActions, imageViewAudioFile, layoutRoot, space, textViewResourceTitle);
    }
    // The resource name of the failing ID is placed in the NullPointerException message so the
    // absent element can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
