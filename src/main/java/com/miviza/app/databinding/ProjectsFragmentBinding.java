/*
 * Wraps the projects_fragment layout, whose root is a CoordinatorLayout. It holds an app bar,
 * toolbar, three floating action buttons, a circular progress indicator, a recycler view, a
 * notification text view and an inner constraint layout. The inflate methods create the tree and
 * hand its root to bind. bind checks nine IDs in sequence and builds the binding only when every
 * one is found. Otherwise it throws a NullPointerException naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Instances exist only through bind, which guarantees that every public field is non-null.
 */
public final class ProjectsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout constraintLayoutProjectsFragment;

  /**
   * The three floating action buttons share one type. Their distinct IDs in bind are what keep
   * each field bound to the right button.
   */
  @NonNull
  public final FloatingActionButton fabAddProject;

  @NonNull
  public final FloatingActionButton fabImportProject;

  @NonNull
  public final FloatingActionButton fabNewProject;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView projectsRecyclerView;

  @NonNull
  public final TextView textViewNoProjectsNotification;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor takes its arguments in the same order as the lookups in bind. Reordering
   * same-typed parameters here would silently mix up the buttons.
   */
  private ProjectsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout constraintLayoutProjectsFragment,
      @NonNull FloatingActionButton fabAddProject, @NonNull FloatingActionButton fabImportProject,
      @NonNull FloatingActionButton fabNewProject,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull RecyclerView projectsRecyclerView,
      @NonNull TextView textViewNoProjectsNotification, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.constraintLayoutProjectsFragment = constraintLayoutProjectsFragment;
    this.fabAddProject = fabAddProject;
    this.fabImportProject = fabImportProject;
    this.fabNewProject = fabNewProject;
    this.progressIndicator = progressIndicator;
    this.projectsRecyclerView = projectsRecyclerView;
    this.textViewNoProjectsNotification = textViewNoProjectsNotification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so nothing is attached and the root's XML layout attributes get
    // no parent to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CoordinatorLayout root is returned for bind. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.projects_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of the labeled block with id set to that lookup's ID.
    // Successful lookups fall through to the next one.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.constraint_layout_projects_fragment;
      ConstraintLayout constraintLayoutProjectsFragment = rootView.findViewById(id);
      if (constraintLayoutProjectsFragment == null) {
        break missingId;
      }

      id = R.id.fab_add_project;
      FloatingActionButton fabAddProject = rootView.findViewById(id);
      if (fabAddProject == null) {
        break missingId;
      }

      id = R.id.fab_import_project;
      FloatingActionButton fabImportProject = rootView.findViewById(id);
      if (fabImportProject == null) {
        break missingId;
      }

      id = R.id.fab_new_project;
      FloatingActionButton fabNewProject = rootView.findViewById(id);
      if (fabNewProject == null) {
        break missingId;
      }

      // CircularProgressIndicator is a Material Components class, so the layout element with this
      // ID must be that type or a subclass.
      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.projects_recycler_view;
      RecyclerView projectsRecyclerView = rootView.findViewById(id);
      if (projectsRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_no_projects_notification;
      TextView textViewNoProjectsNotification = rootView.findViewById(id);
      if (textViewNoProjectsNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned views. The cast still requires the root
      // to be a CoordinatorLayout.
      return new ProjectsFragmentBinding((CoordinatorLayout) rootView, appbar,
          constraintLayoutProjectsFragment, fabAddProject, fabImportProject, fabNewProject,
          progressIndicator, projectsRecyclerView, textViewNoProjectsNotification, toolbar);
    }
    // For example, if fab_add_project is present but fab_import_project is missing, id is
    // fab_import_project and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
