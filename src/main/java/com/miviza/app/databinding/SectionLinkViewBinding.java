/*
 * Binds three TextViews of the section_link_view layout under a ConstraintLayout root: link text,
 * dots and page number. Both inflate overloads build the tree and pass it to bind. bind looks up
 * dots, then link, then page number, and constructs the binding only if all three are found. The
 * first missing child stops the search and names itself in the thrown exception.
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
 * The type Section link view binding.
 */
public final class SectionLinkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewDots;

  @NonNull
  public final TextView textViewLink;

  @NonNull
  public final TextView textViewPageNumber;

  private SectionLinkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewDots, @NonNull TextView textViewLink,
      @NonNull TextView textViewPageNumber) {
    this.rootView = rootView;
    this.textViewDots = textViewDots;
    this.textViewLink = textViewLink;
    this.textViewPageNumber = textViewPageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's root view. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.section_link_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLinkViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dots, link, page number. If, for example, the link view is absent,
    // the page-number view is never searched and id holds R.id.text_view_link for the error path.
    missingId: {
      id = R.id.text_view_dots;
      TextView textViewDots = (TextView) rootView.findViewById(id);
      if (textViewDots == null) {
        break missingId;
      }

      id = R.id.text_view_link;
      TextView textViewLink = (TextView) rootView.findViewById(id);
      if (textViewLink == null) {
        break missingId;
      }

      id = R.id.text_view_page_number;
      TextView textViewPageNumber = (TextView) rootView.findViewById(id);
      if (textViewPageNumber == null) {
        break missingId;
      }

      return new SectionLinkViewBinding((ConstraintLayout) rootView, textViewDots, textViewLink,
          textViewPageNumber);
    }
    // Converts the id left by the failed step into its resource name, so the message identifies
    // which of the three views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
