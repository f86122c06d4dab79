/*
 * Binds repository_fragment, whose CoordinatorLayout root serves both as the binding root and as
 * the layoutCodeEditor field. bind resolves an AppBarLayout, a FloatingActionButton, a
 * ConstraintLayout, a CircularProgressIndicator, a TabLayout, a MaterialToolbar and a
 * NoSwipingViewPager by id in that order, and throws on the first one absent. Both inflate
 * overloads funnel into bind, so any binding obtained here has all eight view fields non-null.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import org.pritalor.api.view.NoSwipingViewPager;

public final class RepositoryFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fabAddResource;

  /**
   * The same object as rootView rather than a separate child, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final CoordinatorLayout layoutCodeEditor;

  @NonNull
  public final ConstraintLayout programEditorFrameLayout;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TabLayout repositoryTabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NoSwipingViewPager viewPagerRepositoryTabs;

  private RepositoryFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FloatingActionButton fabAddResource,
      @NonNull CoordinatorLayout layoutCodeEditor,
      @NonNull ConstraintLayout programEditorFrameLayout,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull TabLayout repositoryTabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull NoSwipingViewPager viewPagerRepositoryTabs) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fabAddResource = fabAddResource;
    this.layoutCodeEditor = layoutCodeEditor;
    this.programEditorFrameLayout = programEditorFrameLayout;
    this.progressIndicator = progressIndicator;
    this.repositoryTabLayout = repositoryTabLayout;
    this.toolbar = toolbar;
    this.viewPagerRepositoryTabs = viewPagerRepositoryTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepositoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.repository_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are checked in this order, so with both appbar and toolbar missing the exception names
    // appbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fab_add_resource;
      FloatingActionButton fabAddResource = rootView.findViewById(id);
      if (fabAddResource == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so no missing-id check applies; the cast
      // throws ClassCastException if the root is not a CoordinatorLayout. id still holds
      // fab_add_resource at this point, which is harmless because the next step reassigns it
      // before any break can read it.
      CoordinatorLayout layoutCodeEditor = (CoordinatorLayout) rootView;

      id = R.id.program_editor_frame_layout;
      ConstraintLayout programEditorFrameLayout = rootView.findViewById(id);
      if (programEditorFrameLayout == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.repository_tab_layout;
      TabLayout repositoryTabLayout = rootView.findViewById(id);
      if (repositoryTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_repository_tabs;
      // The lookup's result is cast implicitly to NoSwipingViewPager, so a view of another class
      // under this id throws ClassCastException.
      NoSwipingViewPager viewPagerRepositoryTabs = rootView.findViewById(id);
      if (viewPagerRepositoryTabs == null) {
        break missingId;
      }

      // rootView is cast again here and so reaches the constructor twice, once as the root and
      // once as layoutCodeEditor.
      return new RepositoryFragmentBinding((CoordinatorLayout) rootView, appbar, fabAddResource,
          layoutCodeEditor, programEditorFrameLayout, progressIndicator, repositoryTabLayout,
          toolbar, viewPagerRepositoryTabs);
    }
    // Turns the int id of the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
