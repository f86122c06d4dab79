/*
 * Binds the image_resource_item layout: a ConstraintLayout root containing a FrameLayout, a
 * thumbnail ImageView, a Space and three TextViews. inflate builds the tree and calls bind. bind
 * casts the root to get layoutRoot and finds the six children one by one, stopping at the first
 * that is absent. rootView and layoutRoot are the same object.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class ImageResourceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewThumb;

  /**
   * Refers to the root view itself, not to a separate child layout.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * The Space is also required; if a layout change drops the space ID, bind throws even though the
   * view draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewFormat;

  @NonNull
  public final TextView textViewResourceTitle;

  @NonNull
  public final TextView textViewSize;

  private ImageResourceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageViewThumb,
      @NonNull ConstraintLayout layoutRoot, @NonNull Space space,
      @NonNull TextView textViewFormat, @NonNull TextView textViewResourceTitle,
      @NonNull TextView textViewSize) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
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
  public static ImageResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout-parameter context only; attachToParent below decides whether the
    // root is added to it.
    View root = inflater.inflate(R.layout.image_resource_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageResourceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups: frame, thumbnail, space, format, title, size. id tracks the current step,
    // so the first absent view is the one named in the exception.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_view_thumb;
      ImageView imageViewThumb = rootView.findViewById(id);
      if (imageViewThumb == null) {
        break missingId;
      }

      // The root cast sits between lookups and does not touch id. A non-ConstraintLayout root
      // throws ClassCastException, not the missing-view exception.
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

      id = R.id.text_view_size;
      TextView textViewSize = rootView.findViewById(id);
      if (textViewSize == null) {
        break missingId;
      }

      // Eight arguments reach the constructor, with the root passed twice: as rootView and as
      // layoutRoot.
      return new ImageResourceItemBinding((ConstraintLayout) rootView, frameLayout, imageViewThumb,
          layoutRoot, space, textViewFormat, textViewResourceTitle, textViewSize);
    }
    // The numeric ID is converted to its entry name, e.g. text_view_size, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
