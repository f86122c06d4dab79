/*
 * Wraps the eula_acceptance_fragment layout: a ConstraintLayout root and one WebView with the id
 * web_view_eula. Both inflate paths finish in bind. bind throws a NullPointerException naming
 * web_view_eula if that view is absent, and otherwise stores the two references.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class EulaAcceptanceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The WebView is only referenced here; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView webViewEula;

  private EulaAcceptanceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webViewEula) {
    this.rootView = rootView;
    this.webViewEula = webViewEula;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EulaAcceptanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EulaAcceptanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eula_acceptance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EulaAcceptanceFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup, so the throw after the block can turn this exact id into its
      // resource name when the view is missing.
      id = R.id.web_view_eula;
      WebView webViewEula = rootView.findViewById(id);
      if (webViewEula == null) {
        break missingId;
      }

      return new EulaAcceptanceFragmentBinding((ConstraintLayout) rootView, webViewEula);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
