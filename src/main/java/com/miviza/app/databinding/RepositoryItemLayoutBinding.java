/*
 * Binds repository_item_layout, exposing its ConstraintLayout root plus an ImageButton, a
 * HorizontalScrollView, an ImageView and a RepositoryItemLayout. inflate produces the view tree
 * and bind finds the four children by id. If one is absent, bind throws NullPointerException
 * naming the first missing child, so a returned binding never has null fields.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.repository.widget.RepositoryItemLayout;

public final class RepositoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageViewItemHandle;

  /**
   * The view under repository_items_layout must be a RepositoryItemLayout, or bind fails with
   * ClassCastException during the lookup.
   */
  @NonNull
  public final RepositoryItemLayout repositoryItemsLayout;

  private RepositoryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addButton, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView imageViewItemHandle,
      @NonNull RepositoryItemLayout repositoryItemsLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.horizontalScrollView = horizontalScrollView;
    this.imageViewItemHandle = imageViewItemHandle;
    this.repositoryItemsLayout = repositoryItemsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepositoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; attachment is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.repository_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so with both add_button and repository_items_layout missing, the
    // message names add_button.
    missingId: {
      id = R.id.add_button;
      ImageButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image_view_item_handle;
      ImageView imageViewItemHandle = rootView.findViewById(id);
      if (imageViewItemHandle == null) {
        break missingId;
      }

      id = R.id.repository_items_layout;
      // The generic findViewById result is cast implicitly to RepositoryItemLayout at this
      // assignment.
      RepositoryItemLayout repositoryItemsLayout = rootView.findViewById(id);
      if (repositoryItemsLayout == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RepositoryItemLayoutBinding((ConstraintLayout) rootView, addButton,
          horizontalScrollView, imageViewItemHandle, repositoryItemsLayout);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
