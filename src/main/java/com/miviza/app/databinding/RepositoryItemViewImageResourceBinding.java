/*
 * Holds typed references into the image resource list item layout. That layout has a frame layout,
 * preview and actions buttons, two image views, a spacer, and three text views for format, title
 * and size. inflate creates the layout and forwards its root to bind. bind searches for each child
 * by ID in a fixed sequence. Any absent child aborts the binding with an exception naming it, so a
 * binding that is returned has all eleven references set.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class RepositoryItemViewImageResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageButton imageButtonItemActions;

  @NonNull
  public final ImageButton imageButtonPreview;

  @NonNull
  public final ImageView imageViewImageFile;

  @NonNull
  public final ImageView imageViewThumb;

  /**
   * Not looked up. bind assigns the root view itself, so this and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewFormat;

  @NonNull
  public final TextView textViewResourceTitle;

  @NonNull
  public final TextView textViewSize;

  /**
   * Private constructor. bind supplies the arguments only after each child lookup has produced a
   * non-null view.
   */
  private RepositoryItemViewImageResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageButton imageButtonItemActions,
      @NonNull ImageButton imageButtonPreview, @NonNull ImageView imageViewImageFile,
      @NonNull ImageView imageViewThumb, @NonNull ConstraintLayout layoutRoot,
      @NonNull Space space, @NonNull TextView textViewFormat, @NonNull TextView textViewResourceTitle,
      @NonNull TextView textViewSize) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageButtonItemActions = imageButtonItemActions;
    this.imageButtonPreview = imageButtonPreview;
    this.imageViewImageFile = imageViewImageFile;
    this.imageViewThumb = imageViewThumb;
    this.layoutRoot = layoutRoot;
    this.space = space;
    this.textViewFormat = textViewFormat;
    this.textViewResourceTitle = textViewResourceTitle;
    this.textViewSize = textViewSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepositoryItemViewImageResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryItemViewImageResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root without attaching it. The
    // explicit addView then does the attaching, which means attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.repository_item_view_image_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryItemViewImageResourceBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. A null result breaks out of the labelled block with id
    // still holding the ID that failed.
    int id;
    missingId: {
      // Lookups follow this sequence, so only the earliest absent view is reported. If
      // text_view_format and text_view_size are both missing, the message names text_view_format.
      // Casts raise ClassCastException when the found view has another type.
      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_button_item_actions;
      ImageButton imageButtonItemActions = (ImageButton) rootView.findViewById(id);
      if (imageButtonItemActions == null) {
        break missingId;
      }

      id = R.id.image_button_preview;
      ImageButton imageButtonPreview = (ImageButton) rootView.findViewById(id);
      if (imageButtonPreview == null) {
        break missingId;
      }

      id = R.id.image_view_image_file;
      ImageView imageViewImageFile = (ImageView) rootView.findViewById(id);
      if (imageViewImageFile == null) {
        break missingId;
      }

      id = R.id.image_view_thumb;
      ImageView imageViewThumb = (ImageView) rootView.findViewById(id);
      if (imageViewThumb == null) {
        break missingId;
      }

      // The root itself, so nothing can be missing at this step. A root of another type raises
      // ClassCastException here.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_view_format;
      TextView textViewFormat = (TextView) rootView.findViewById(id);
      if (textViewFormat == null) {
        break missingId;
      }

      id = R.id.text_view_resource_title;
      TextView textViewResourceTitle = (TextView) rootView.findViewById(id);
      if (textViewResourceTitle == null) {
        break missingId;
      }

      id = R.id.text_view_size;
      TextView textViewSize = (TextView) rootView.findViewById(id);
      if (textViewSize == null) {
        break missingId;
      }

      // Reached only after all nine child lookups have succeeded.
      return new RepositoryItemViewImageResourceBinding((ConstraintLayout) rootView, frameLayout,
          imageButtonItemActions, imageButtonPreview, imageViewImageFile, imageViewThumb,
          layoutRoot, space, textViewFormat, textViewResourceTitle, textViewSize);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
