/*
 * Wraps the views of the resources_fragment layout in typed final fields, so callers reach the app
 * bar, toolbar, resource list and three floating action buttons without repeated lookups. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up every child by ID
 * and calls the private constructor. It throws if any of the six children is absent, so an
 * instance holds non-null references to all of them. The root must be a CoordinatorLayout, because
 * bind casts it to that type.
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

import com.miviza.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The type Resources fragment binding.
 */
public final class ResourcesFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fabAddAudioResource;

  @NonNull
  public final FloatingActionButton fabAddImageResource;

  @NonNull
  public final FloatingActionButton fabAddResource;

  @NonNull
  public final RecyclerView recyclerViewResources;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that every instance comes from bind, which has already checked each child for null
   * before passing it in.
   */
  private ResourcesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FloatingActionButton fabAddAudioResource,
      @NonNull FloatingActionButton fabAddImageResource,
      @NonNull FloatingActionButton fabAddResource, @NonNull RecyclerView recyclerViewResources,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fabAddAudioResource = fabAddAudioResource;
    this.fabAddImageResource = fabAddImageResource;
    this.fabAddResource = fabAddResource;
    this.recyclerViewResources = recyclerViewResources;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourcesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. Attaching is then done by hand, which means parent must be non-null whenever
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.resources_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourcesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path below. At that point id still holds the ID that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fab_add_audio_resource;
      FloatingActionButton fabAddAudioResource = (FloatingActionButton) rootView.findViewById(id);
      if (fabAddAudioResource == null) {
        break missingId;
      }

      id = R.id.fab_add_image_resource;
      FloatingActionButton fabAddImageResource = (FloatingActionButton) rootView.findViewById(id);
      if (fabAddImageResource == null) {
        break missingId;
      }

      id = R.id.fab_add_resource;
      FloatingActionButton fabAddResource = (FloatingActionButton) rootView.findViewById(id);
      if (fabAddResource == null) {
        break missingId;
      }

      id = R.id.recycler_view_resources;
      RecyclerView recyclerViewResources = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewResources == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ResourcesFragmentBinding((CoordinatorLayout) rootView, appbar,
          fabAddAudioResource, fabAddImageResource, fabAddResource, recyclerViewResources, toolbar);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name for
    // the message, so a missing toolbar reports the name of R.id.toolbar rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
