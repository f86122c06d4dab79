/*
 * Wraps an inflated user_guide_fragment view tree, giving callers typed fields for its app bar,
 * toolbar, view pager, page number and title texts, and the first, previous, next and last page
 * buttons. Both inflate overloads end in bind, which also serves trees the caller inflated some
 * other way. bind searches under the given root for the nine views in a fixed order and creates
 * the binding only once each one is found. The first view it cannot find ends the search with a
 * NullPointerException carrying that view's resource name, so a layout missing a view fails at the
 * moment of binding.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.miviza.app.R;

/**
 * Typed references to the views of user_guide_fragment. bind fails fast if any one of them is absent.
 */
public final class UserGuideFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton buttonFirstPage;

  @NonNull
  public final ImageButton buttonLastPage;

  @NonNull
  public final ImageButton buttonNextPage;

  @NonNull
  public final ImageButton buttonPreviousPage;

  @NonNull
  public final TextView textViewPageNumber;

  @NonNull
  public final TextView textViewPageTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only with non-null views it has just found, so every field is set
   * once and is never null afterwards.
   */
  private UserGuideFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull ImageButton buttonFirstPage, @NonNull ImageButton buttonLastPage, @NonNull ImageButton buttonNextPage, @NonNull ImageButton buttonPreviousPage, @NonNull TextView textViewPageNumber, @NonNull TextView textViewPageTitle, @NonNull MaterialToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonFirstPage = buttonFirstPage;
    this.buttonLastPage = buttonLastPage;
    this.buttonNextPage = buttonNextPage;
    this.buttonPreviousPage = buttonPreviousPage;
    this.textViewPageNumber = textViewPageNumber;
    this.textViewPageTitle = textViewPageTitle;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the inflated root without layout params from a container and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so this call returns the layout's root
    // rather than parent; attaching, when asked for, happens in the next step, and bind then gets
    // the root either way.
    View root = inflater.inflate(R.layout.user_guide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuideFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block means a lookup returned null; id was set just before that
    // lookup, so it names the missing view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The buttons are checked in this order, so a layout lacking both button_first_page and
      // button_last_page reports button_first_page.
      id = R.id.button_first_page;
      ImageButton buttonFirstPage = rootView.findViewById(id);
      if (buttonFirstPage == null) {
        break missingId;
      }

      id = R.id.button_last_page;
      ImageButton buttonLastPage = rootView.findViewById(id);
      if (buttonLastPage == null) {
        break missingId;
      }

      id = R.id.button_next_page;
      ImageButton buttonNextPage = rootView.findViewById(id);
      if (buttonNextPage == null) {
        break missingId;
      }

      id = R.id.button_previous_page;
      ImageButton buttonPreviousPage = rootView.findViewById(id);
      if (buttonPreviousPage == null) {
        break missingId;
      }

      id = R.id.text_view_page_number;
      TextView textViewPageNumber = rootView.findViewById(id);
      if (textViewPageNumber == null) {
        break missingId;
      }

      id = R.id.text_view_page_title;
      TextView textViewPageTitle = rootView.findViewById(id);
      if (textViewPageTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; another root type makes this cast throw
      // ClassCastException even after all nine lookups succeed.
      return new UserGuideFragmentBinding((CoordinatorLayout) rootView, appbar, buttonFirstPage, buttonLastPage, buttonNextPage, buttonPreviousPage, textViewPageNumber, textViewPageTitle, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
