/*
 * Binds the main_with_ads_activity layout, a DrawerLayout root that holds a FrameLayout
 * adViewHolder alongside a fragmentContainer FrameLayout and a NavigationView. Both inflate
 * overloads reach bind, which finds the three children by ID and treats the root itself as
 * drawerLayout. rootView and drawerLayout are the same instance. The ad holder is required like
 * the others, so a layout lacking ad_view_holder fails in bind.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.google.android.material.navigation.NavigationView;

public final class MainWithAdsActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Required: bind throws if the layout has no ad_view_holder view.
   */
  @NonNull
  public final FrameLayout adViewHolder;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NavigationView navView;

  private MainWithAdsActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout adViewHolder, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.adViewHolder = adViewHolder;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWithAdsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWithAdsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout parameters suited to it; whether the root is added
    // is decided below.
    View root = inflater.inflate(R.layout.main_with_ads_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWithAdsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ad holder is looked up first, so when several views are missing the exception reports
      // ad_view_holder.
      id = R.id.ad_view_holder;
      FrameLayout adViewHolder = rootView.findViewById(id);
      if (adViewHolder == null) {
        break missingId;
      }

      // The root cast does not change id. A non-DrawerLayout root throws ClassCastException rather
      // than the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and drawerLayout.
      return new MainWithAdsActivityBinding((DrawerLayout) rootView, adViewHolder, drawerLayout,
          fragmentContainer, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by resource entry, e.g. fragment_container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
