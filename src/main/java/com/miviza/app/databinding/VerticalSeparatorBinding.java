/*
 * Wraps an inflated vertical_separator view, exposing only that view as its root. inflate hands
 * the view to bind, which rejects only null.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

/**
 * Typed references to the views of vertical_separator. bind fails fast if any one of them is absent.
 */
public final class VerticalSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private VerticalSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the separator view itself, not parent.
    View root = inflater.inflate(R.layout.vertical_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalSeparatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is held as a plain View with no cast, so bind accepts a view of any type.
    return new VerticalSeparatorBinding(rootView);
  }
}
