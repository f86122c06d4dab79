/*
 * Exposes the ImageButton and link TextView of the section_web_link_view layout under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the button first and
 * then the text. It builds the binding only when both exist, and otherwise throws naming the first
 * absent ID.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

/**
 * The type Section web link view binding.
 */
public final class SectionWebLinkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonWebLink;

  @NonNull
  public final TextView textViewLink;

  private SectionWebLinkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonWebLink, @NonNull TextView textViewLink) {
    this.rootView = rootView;
    this.buttonWebLink = buttonWebLink;
    this.textViewLink = textViewLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionWebLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionWebLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root. Attachment happens afterward and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.section_web_link_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionWebLinkViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing button ends the search before the link text is looked up, leaving id at
    // R.id.button_web_link for the message.
    missingId: {
      id = R.id.button_web_link;
      ImageButton buttonWebLink = (ImageButton) rootView.findViewById(id);
      if (buttonWebLink == null) {
        break missingId;
      }

      id = R.id.text_view_link;
      TextView textViewLink = (TextView) rootView.findViewById(id);
      if (textViewLink == null) {
        break missingId;
      }

      return new SectionWebLinkViewBinding((ConstraintLayout) rootView, buttonWebLink,
          textViewLink);
    }
    // Turns the failing ID into its resource name, so the exception shows which of the two views
    // the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
