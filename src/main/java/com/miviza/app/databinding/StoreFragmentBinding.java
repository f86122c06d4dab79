/*
 * Wraps an inflated store_fragment view tree so callers get its app bar, toolbar and recycler view
 * as typed fields. The inflate methods produce the tree and delegate to bind. bind checks for the
 * three views under the root in turn, builds the binding only when all exist, and otherwise throws
 * with the missing view's resource name.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.miviza.app.R;

/**
 * Typed references to the views of store_fragment. bind fails fast if any one of them is absent.
 */
public final class StoreFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView storeRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private StoreFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull RecyclerView storeRecyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.storeRecyclerView = storeRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root instead of parent, which is
    // what bind takes; parent, when given, still provides the root's layout params.
    View root = inflater.inflate(R.layout.store_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so the code after this block, reached only through a
    // break, can name the missing one, for example package:id/store_recycler_view when the list is
    // absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.store_recycler_view;
      RecyclerView storeRecyclerView = rootView.findViewById(id);
      if (storeRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other type throws ClassCastException.
      return new StoreFragmentBinding((CoordinatorLayout) rootView, appbar, storeRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
