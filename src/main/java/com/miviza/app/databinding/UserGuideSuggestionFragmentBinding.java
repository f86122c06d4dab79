/*
 * Wraps an inflated user_guide_suggestion_fragment view tree, exposing only its ConstraintLayout
 * root. inflate passes the root to bind, which checks it only for null and casts it.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

/**
 * Typed references to the views of user_guide_suggestion_fragment. bind fails fast if any one of them is absent.
 */
public final class UserGuideSuggestionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UserGuideSuggestionFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGuideSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuideSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view the layout's root; the add below does any
    // attaching.
    View root = inflater.inflate(R.layout.user_guide_suggestion_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuideSuggestionFragmentBinding bind(@NonNull View rootView) {
    // No child view is looked up, so a null root is the only case rejected here, with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new UserGuideSuggestionFragmentBinding((ConstraintLayout) rootView);
  }
}
