/*
 * Wraps the program_navigation_bar layout: a home button plus a horizontal scroll view and a
 * linear layout of navigation items, under a ConstraintLayout root. The inflate methods build the
 * tree and pass it to bind. bind runs three ID lookups in a fixed order and builds the binding
 * only if all succeed. Otherwise it throws with the first missing ID.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

/**
 * Every field is non-null and final once built. The only way to create an instance is the private
 * constructor that bind calls.
 */
public final class ProgramNavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonHome;

  @NonNull
  public final LinearLayout layoutNavigationItems;

  @NonNull
  public final HorizontalScrollView scrollViewNavigationBar;

  private ProgramNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonHome, @NonNull LinearLayout layoutNavigationItems,
      @NonNull HorizontalScrollView scrollViewNavigationBar) {
    this.rootView = rootView;
    this.imageButtonHome = imageButtonHome;
    this.layoutNavigationItems = layoutNavigationItems;
    this.scrollViewNavigationBar = scrollViewNavigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. When attachToParent is true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.program_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramNavigationBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookup order sets which ID is reported when several are missing. If both
      // image_button_home and scroll_view_navigation_bar are absent, only image_button_home
      // appears in the message.
      id = R.id.image_button_home;
      ImageButton imageButtonHome = rootView.findViewById(id);
      if (imageButtonHome == null) {
        break missingId;
      }

      id = R.id.layout_navigation_items;
      LinearLayout layoutNavigationItems = rootView.findViewById(id);
      if (layoutNavigationItems == null) {
        break missingId;
      }

      id = R.id.scroll_view_navigation_bar;
      HorizontalScrollView scrollViewNavigationBar = rootView.findViewById(id);
      if (scrollViewNavigationBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The typed fields above also
      // require each found view to match its declared class.
      return new ProgramNavigationBarBinding((ConstraintLayout) rootView, imageButtonHome,
          layoutNavigationItems, scrollViewNavigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
