/*
 * Binds the one paragraph TextView of the section_paragraph_view layout, rooted at a
 * ConstraintLayout. Both inflate overloads inflate the layout and delegate to bind. bind finds the
 * TextView by ID and either returns a binding or throws if it is absent.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

/**
 * The type Section paragraph view binding.
 */
public final class SectionParagraphViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewParagraph;

  private SectionParagraphViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewParagraph) {
    this.rootView = rootView;
    this.textViewParagraph = textViewParagraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionParagraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionParagraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred, so root is the layout's own top view. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.section_paragraph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionParagraphViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so the labeled block has a single exit, taken when
    // text_view_paragraph is not in rootView's subtree.
    missingId: {
      id = R.id.text_view_paragraph;
      TextView textViewParagraph = (TextView) rootView.findViewById(id);
      if (textViewParagraph == null) {
        break missingId;
      }

      return new SectionParagraphViewBinding((ConstraintLayout) rootView, textViewParagraph);
    }
    // Names the missing paragraph view by its resource name in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
