/*
 * Keeps references to the views of the executor_fragment layout under a CoordinatorLayout root: an
 * app bar, a toolbar, a TextView named console and a ConstraintLayout. inflate creates the tree
 * and passes it to bind. bind finds the four ids in name order and throws a NullPointerException
 * naming the first absent one; otherwise it builds the binding through the private constructor.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ExecutorFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as a plain TextView, so any text it shows is set by callers through the usual TextView
   * methods.
   */
  @NonNull
  public final TextView console;

  /**
   * Found by id anywhere under the root; the view with this id must be a ConstraintLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutNewProjectFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  private ExecutorFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView console, @NonNull ConstraintLayout constraintLayoutNewProjectFragment,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.console = console;
    this.constraintLayoutNewProjectFragment = constraintLayoutNewProjectFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecutorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecutorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, which bind expects.
    // Attaching, when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.executor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecutorFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.console;
      TextView console = rootView.findViewById(id);
      if (console == null) {
        break missingId;
      }

      id = R.id.constraint_layout_new_project_fragment;
      ConstraintLayout constraintLayoutNewProjectFragment = rootView.findViewById(id);
      if (constraintLayoutNewProjectFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ExecutorFragmentBinding((CoordinatorLayout) rootView, appbar, console,
          constraintLayoutNewProjectFragment, toolbar);
    }
    // Resolves the last id tried into its resource name. id is always assigned before its lookup,
    // so it names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
