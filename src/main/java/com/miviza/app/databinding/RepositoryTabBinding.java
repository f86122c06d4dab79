/*
 * Binds the repository tab layout, holding a navigation bar, the repository view, a separator and
 * a text view for the no-items notice, plus the root. inflate loads the layout and passes the root
 * to bind, which finds the four children by ID in order. If any child is missing, bind throws,
 * naming it, so a returned binding never holds a null.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.repository.widget.RepositoryNavigationBar;
import com.miviza.features.repository.widget.RepositoryView;

public final class RepositoryTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RepositoryNavigationBar repositoryNavigationBar;

  @NonNull
  public final RepositoryView repositoryView;

  @NonNull
  public final View separatorForNavigator;

  @NonNull
  public final TextView textViewNoItemsNotification;

  /**
   * Only bind calls this, after confirming each of the four children exists.
   */
  private RepositoryTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RepositoryNavigationBar repositoryNavigationBar,
      @NonNull RepositoryView repositoryView, @NonNull View separatorForNavigator,
      @NonNull TextView textViewNoItemsNotification) {
    this.rootView = rootView;
    this.repositoryNavigationBar = repositoryNavigationBar;
    this.repositoryView = repositoryView;
    this.separatorForNavigator = separatorForNavigator;
    this.textViewNoItemsNotification = textViewNoItemsNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepositoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. Attaching is done by the addView below, so
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.repository_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryTabBinding bind(@NonNull View rootView) {
    int id;
    // Each null result exits the block with id naming that view. The order decides which view is
    // reported: with both the navigation bar and the separator absent, only
    // repository_navigation_bar appears.
    missingId: {
      id = R.id.repository_navigation_bar;
      RepositoryNavigationBar repositoryNavigationBar = (RepositoryNavigationBar) rootView.findViewById(id);
      if (repositoryNavigationBar == null) {
        break missingId;
      }

      id = R.id.repository_view;
      RepositoryView repositoryView = (RepositoryView) rootView.findViewById(id);
      if (repositoryView == null) {
        break missingId;
      }

      id = R.id.separator_for_navigator;
      // No cast is applied here, so any view type under this ID is accepted. Only its absence
      // fails.
      View separatorForNavigator = rootView.findViewById(id);
      if (separatorForNavigator == null) {
        break missingId;
      }

      id = R.id.text_view_no_items_notification;
      TextView textViewNoItemsNotification = (TextView) rootView.findViewById(id);
      if (textViewNoItemsNotification == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RepositoryTabBinding((ConstraintLayout) rootView, repositoryNavigationBar,
          repositoryView, separatorForNavigator, textViewNoItemsNotification);
    }
    // Resolves the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
