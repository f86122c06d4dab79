/*
 * Wraps an inflated settings_fragment view tree so callers get its app bar, toolbar and one text
 * view as typed fields instead of doing their own lookups and casts. Both inflate methods build
 * the tree and pass its root to bind. bind searches under that root for each view and builds the
 * binding only when all three are found; otherwise it throws, naming the first ID it could not
 * find.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.miviza.app.R;

/**
 * Typed references to the views of settings_fragment. bind fails fast if any one of them is absent.
 */
public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView textSlideshow;

  @NonNull
  public final MaterialToolbar toolbar;

  private SettingsFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull TextView textSlideshow, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.textSlideshow = textSlideshow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the call returns the layout's own
    // root, which bind needs, rather than parent; parent still supplies the root's layout params,
    // and the add below does any attaching.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the ID that was
    // not found; with no text_slideshow under the root, the message ends in that ID's resource
    // name, of the form package:id/text_slideshow.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.text_slideshow;
      TextView textSlideshow = rootView.findViewById(id);
      if (textSlideshow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException even though
      // every child view was found.
      return new SettingsFragmentBinding((CoordinatorLayout) rootView, appbar, textSlideshow, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
