/*
 * Holds typed references to the app bar, toolbar and screen-container FrameLayout of the
 * runtime_fragment layout, whose root is a CoordinatorLayout. Inflation goes through bind, which
 * finds the three children by ID in a fixed order. It builds the instance only if all three are
 * present, and otherwise throws naming the first missing ID.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The type Runtime fragment binding.
 */
public final class RuntimeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout frameLayoutScreenContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  private RuntimeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout frameLayoutScreenContainer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.frameLayoutScreenContainer = frameLayoutScreenContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuntimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuntimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root.
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.runtime_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuntimeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order appbar, screen container, toolbar. The first null breaks out with
    // id left at that view's ID, so the remaining views are never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.frame_layout_screen_container;
      FrameLayout frameLayoutScreenContainer = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutScreenContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new RuntimeFragmentBinding((CoordinatorLayout) rootView, appbar,
          frameLayoutScreenContainer, toolbar);
    }
    // Converts the failed ID to its resource name, so the exception states which view the inflated
    // tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
