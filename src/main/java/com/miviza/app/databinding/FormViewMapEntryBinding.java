/*
 * Binds the form_view_map_entry layout, whose root LinearLayout also serves as the entries
 * container, so layoutEntries and getRoot return the same view. Unlike bindings with child
 * lookups, bind needs no ids and can only fail on a null or wrongly typed root.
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

public final class FormViewMapEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEntries;

  private FormViewMapEntryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEntries) {
    this.rootView = rootView;
    this.layoutEntries = layoutEntries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewMapEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewMapEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.form_view_map_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewMapEntryBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass through and
    // leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself; a root that is not a LinearLayout throws a
    // ClassCastException here.
    LinearLayout layoutEntries = (LinearLayout) rootView;

    return new FormViewMapEntryBinding((LinearLayout) rootView, layoutEntries);
  }
}
