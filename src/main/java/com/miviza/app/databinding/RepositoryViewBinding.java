/*
 * Binds the repository view layout, holding its single recycler view and the root. inflate creates
 * the layout and passes its root to bind, which throws naming the ID if the recycler view is
 * absent.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class RepositoryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRepositoryItems;

  private RepositoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewRepositoryItems) {
    this.rootView = rootView;
    this.recyclerViewRepositoryItems = recyclerViewRepositoryItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static RepositoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.repository_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryViewBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, the break carries recycler_view_repository_items in id to the
    // error report below. A view of another type throws ClassCastException instead.
    missingId: {
      id = R.id.recycler_view_repository_items;
      RecyclerView recyclerViewRepositoryItems = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewRepositoryItems == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RepositoryViewBinding((ConstraintLayout) rootView, recyclerViewRepositoryItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
