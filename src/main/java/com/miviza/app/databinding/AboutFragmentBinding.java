/*
 * View binding for the about_fragment layout. inflate builds the layout, and bind finds each of
 * the ten required children by id, creating the holder only if every lookup succeeds. Lookups run
 * in a fixed order, and the first missing view makes bind throw a NullPointerException that names
 * that id's resource. The root must be a CoordinatorLayout, which getRoot returns.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AboutFragmentBinding implements ViewBinding {
  /**
   * The layout root handed to bind, kept so that getRoot can return it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewCopyright;

  @NonNull
  public final TextView textViewLabelCopyright;

  @NonNull
  public final TextView textViewLabelVersion;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webViewOssLibraries;

  private AboutFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull View divider, @NonNull ImageView imageViewLogo, @NonNull TextView textViewCopyright,
      @NonNull TextView textViewLabelCopyright, @NonNull TextView textViewLabelVersion,
      @NonNull TextView textViewTitle, @NonNull TextView textViewVersion,
      @NonNull MaterialToolbar toolbar, @NonNull WebView webViewOssLibraries) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.divider = divider;
    this.imageViewLogo = imageViewLogo;
    this.textViewCopyright = textViewCopyright;
    this.textViewLabelCopyright = textViewLabelCopyright;
    this.textViewLabelVersion = textViewLabelVersion;
    this.textViewTitle = textViewTitle;
    this.textViewVersion = textViewVersion;
    this.toolbar = toolbar;
    this.webViewOssLibraries = webViewOssLibraries;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a view that is not attached to any parent.
   */
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view manually when asked. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the failing id and breaks out to the throw below, so
    // later lookups are skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.text_view_copyright;
      TextView textViewCopyright = rootView.findViewById(id);
      if (textViewCopyright == null) {
        break missingId;
      }

      id = R.id.text_view_label_copyright;
      TextView textViewLabelCopyright = rootView.findViewById(id);
      if (textViewLabelCopyright == null) {
        break missingId;
      }

      id = R.id.text_view_label_version;
      TextView textViewLabelVersion = rootView.findViewById(id);
      if (textViewLabelVersion == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_version;
      TextView textViewVersion = rootView.findViewById(id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_oss_libraries;
      WebView webViewOssLibraries = rootView.findViewById(id);
      if (webViewOssLibraries == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout; a layout with a different root type throws
      // ClassCastException here.
      return new AboutFragmentBinding((CoordinatorLayout) rootView, appbar, divider, imageViewLogo,
          textViewCopyright, textViewLabelCopyright, textViewLabelVersion, textViewTitle,
          textViewVersion, toolbar, webViewOssLibraries);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
