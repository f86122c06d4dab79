/*
 * Exposes the FrameLayout and caption TextView of the section_form_view layout under a
 * ConstraintLayout root. Both inflate overloads create the tree and pass its root to bind, the
 * only path to the private constructor. bind checks the FrameLayout first, then the caption.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

/**
 * The type Section form view binding.
 */
public final class SectionFormViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textViewFormCaption;

  private SectionFormViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView textViewFormCaption) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.textViewFormCaption = textViewFormCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own root view. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.section_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFormViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error path can name it. A missing frameLayout stops
    // the search before the caption is looked up.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.text_view_form_caption;
      TextView textViewFormCaption = (TextView) rootView.findViewById(id);
      if (textViewFormCaption == null) {
        break missingId;
      }

      return new SectionFormViewBinding((ConstraintLayout) rootView, frameLayout,
          textViewFormCaption);
    }
    // Turns the remembered id into a resource name for the exception message, so the failure names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
