/*
 * Gives typed access to the figure image and caption text of the section_figure_view layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, which looks up the image first,
 * then the caption. It constructs the binding only once both are found.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

/**
 * The type Section figure view binding.
 */
public final class SectionFigureViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewFigure;

  @NonNull
  public final TextView textViewCaption;

  private SectionFigureViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewFigure, @NonNull TextView textViewCaption) {
    this.rootView = rootView;
    this.imageViewFigure = imageViewFigure;
    this.textViewCaption = textViewCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFigureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFigureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so root is the layout's own top view. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.section_figure_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFigureViewBinding bind(@NonNull View rootView) {
    int id;
    // If the image view is missing, the caption is never searched, and id names the image view in
    // the error.
    missingId: {
      id = R.id.image_view_figure;
      ImageView imageViewFigure = (ImageView) rootView.findViewById(id);
      if (imageViewFigure == null) {
        break missingId;
      }

      id = R.id.text_view_caption;
      TextView textViewCaption = (TextView) rootView.findViewById(id);
      if (textViewCaption == null) {
        break missingId;
      }

      return new SectionFigureViewBinding((ConstraintLayout) rootView, imageViewFigure,
          textViewCaption);
    }
    // Throws NullPointerException with the resource name of the first child ID missing from the
    // tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
