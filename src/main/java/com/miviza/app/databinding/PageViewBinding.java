/*
 * Wraps the page_view layout: a nested scroll view and a linear layout of sections under a
 * ConstraintLayout root. Either inflate method creates the tree and hands it to bind. bind looks
 * up both children by ID and fails fast with the missing view's name if either is absent.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

/**
 * The references are found once at bind time and the fields are final. A layout inflated again
 * needs a new binding.
 */
public final class PageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutSections;

  @NonNull
  public final NestedScrollView scrollViewPage;

  private PageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutSections, @NonNull NestedScrollView scrollViewPage) {
    this.rootView = rootView;
    this.linearLayoutSections = linearLayoutSections;
    this.scrollViewPage = scrollViewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view as the page root instead of the parent, which the
    // ConstraintLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.linear_layout_sections;
      LinearLayout linearLayoutSections = rootView.findViewById(id);
      if (linearLayoutSections == null) {
        break missingId;
      }

      id = R.id.scroll_view_page;
      NestedScrollView scrollViewPage = rootView.findViewById(id);
      if (scrollViewPage == null) {
        break missingId;
      }

      // Lookups search the whole subtree under the root, so these two views may sit at any depth,
      // not only as direct children.
      return new PageViewBinding((ConstraintLayout) rootView, linearLayoutSections,
          scrollViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
