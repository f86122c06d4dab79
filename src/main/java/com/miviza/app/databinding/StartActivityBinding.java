/*
 * Wraps an inflated start_activity view tree so callers get its two buttons, its page indicator
 * and its view pager as typed fields. inflate creates the tree and passes its root to bind. bind
 * finds the four views under that root one after another and constructs the binding only after all
 * of them are present. When one is absent, bind throws a NullPointerException naming that view's
 * ID.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.miviza.app.R;
import com.rd.PageIndicatorView;

/**
 * Typed references to the views of start_activity. bind fails fast if any one of them is absent.
 */
public final class StartActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager viewPagerFragments;

  private StartActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNegative, @NonNull Button buttonPositive, @NonNull PageIndicatorView pageIndicatorView, @NonNull ViewPager viewPagerFragments) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPagerFragments = viewPagerFragments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root receives no layout params from a container and is not
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's root itself; when
    // attaching was asked for, the root is added to parent only after inflation.
    View root = inflater.inflate(R.layout.start_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID in id before searching, so after a break the exception can report
    // which view was missing; the order of steps decides which ID is named when several are
    // absent.
    missingId: {
      id = R.id.button_negative;
      Button buttonNegative = rootView.findViewById(id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = rootView.findViewById(id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager_fragments;
      ViewPager viewPagerFragments = rootView.findViewById(id);
      if (viewPagerFragments == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new StartActivityBinding((ConstraintLayout) rootView, buttonNegative, buttonPositive, pageIndicatorView, viewPagerFragments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
