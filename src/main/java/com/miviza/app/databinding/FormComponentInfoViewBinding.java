/*
 * Holds typed references to a ConstraintLayout root and its frame container, horizontal scroll
 * view and description text, all required. inflate builds the tree from form_component_info_view
 * and passes it to bind. bind finds the three children in a fixed order and returns a binding, or
 * throws naming the first id it cannot find.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

/**
 * The fields are final, so each instance keeps the views found at bind time, and a freshly
 * inflated tree needs a new binding.
 */
public final class FormComponentInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutFormViewContainer;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final TextView textViewFormComponentDescription;

  private FormComponentInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutFormViewContainer,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull TextView textViewFormComponentDescription) {
    this.rootView = rootView;
    this.frameLayoutFormViewContainer = frameLayoutFormViewContainer;
    this.horizontalScrollView = horizontalScrollView;
    this.textViewFormComponentDescription = textViewFormComponentDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_component_info_view, parent, false);
    // addView runs before bind, so the root is already in the parent when its children are looked
    // up. The lookups still search only the root's own subtree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInfoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so a view with this id anywhere
      // below the root satisfies the lookup.
      id = R.id.frame_layout_form_view_container;
      FrameLayout frameLayoutFormViewContainer = rootView.findViewById(id);
      if (frameLayoutFormViewContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.text_view_form_component_description;
      TextView textViewFormComponentDescription = rootView.findViewById(id);
      if (textViewFormComponentDescription == null) {
        break missingId;
      }

      return new FormComponentInfoViewBinding((ConstraintLayout) rootView,
          frameLayoutFormViewContainer, horizontalScrollView, textViewFormComponentDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
