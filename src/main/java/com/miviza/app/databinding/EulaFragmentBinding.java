/*
 * Holds the views of the eula_fragment layout under a CoordinatorLayout root: an app bar, a
 * toolbar, accept and decline MaterialButtons and a WebView. The inflate methods inflate without
 * attaching, add the root to the parent only when asked, and pass it to bind. bind looks up the
 * five ids in name order and either builds the binding or throws a NullPointerException naming the
 * first one missing.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class EulaFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * buttonAccept and buttonDecline are separate MaterialButton instances. This class sets no
   * listeners on them, so handling taps is left to the code that holds the binding.
   */
  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final MaterialButton buttonDecline;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webViewEula;

  private EulaFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton buttonAccept, @NonNull MaterialButton buttonDecline,
      @NonNull MaterialToolbar toolbar, @NonNull WebView webViewEula) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.toolbar = toolbar;
    this.webViewEula = webViewEula;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EulaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EulaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater, so the returned view is the
    // layout's root and not parent.
    View root = inflater.inflate(R.layout.eula_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EulaFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If both button_accept and toolbar were missing, the message
    // would name button_accept because it is checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_accept;
      MaterialButton buttonAccept = rootView.findViewById(id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_decline;
      MaterialButton buttonDecline = rootView.findViewById(id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_eula;
      WebView webViewEula = rootView.findViewById(id);
      if (webViewEula == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all five views were found, so a wrong root
      // type shows up as ClassCastException, not as a missing id.
      return new EulaFragmentBinding((CoordinatorLayout) rootView, appbar, buttonAccept,
          buttonDecline, toolbar, webViewEula);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
