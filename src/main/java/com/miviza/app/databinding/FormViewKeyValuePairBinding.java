/*
 * Wraps the form_view_key_value_pair layout, whose root LinearLayout is also the only view
 * exposed, as layoutKeyValuePairs. inflate builds the view tree and passes its root to bind, which
 * needs no id lookups.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

import java.util.Objects;

public final class FormViewKeyValuePairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutKeyValuePairs;

  private FormViewKeyValuePairBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutKeyValuePairs) {
    this.rootView = rootView;
    this.layoutKeyValuePairs = layoutKeyValuePairs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewKeyValuePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewKeyValuePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent is added to only
    // when the caller asks.
    View root = inflater.inflate(R.layout.form_view_key_value_pair, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewKeyValuePairBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the casts below are the only ways bind can fail.
    // A null root throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The exposed container is the root itself, so rootView and layoutKeyValuePairs refer to the
    // same object. A root that is not a LinearLayout throws ClassCastException.
    LinearLayout layoutKeyValuePairs = (LinearLayout) rootView;

    return new FormViewKeyValuePairBinding((LinearLayout) rootView, layoutKeyValuePairs);
  }
}
