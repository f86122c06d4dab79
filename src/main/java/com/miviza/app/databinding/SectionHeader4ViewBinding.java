/*
 * Wraps the header TextView of the section_header4_view layout, whose root is a ConstraintLayout.
 * Inflation runs through bind, which looks up the child by ID. bind returns an instance only when
 * the child exists, so the field is never null afterward.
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
 * The type Section header 4 view binding.
 */
public final class SectionHeader4ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewHeader;

  private SectionHeader4ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeader4ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeader4ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. Attaching is
    // then done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.section_header4_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeader4ViewBinding bind(@NonNull View rootView) {
    int id;
    // The shared text_view_header ID is searched only inside this rootView, so a header from
    // another layout is never picked up.
    missingId: {
      id = R.id.text_view_header;
      TextView textViewHeader = (TextView) rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      return new SectionHeader4ViewBinding((ConstraintLayout) rootView, textViewHeader);
    }
    // Produces a NullPointerException naming the missing header ID, so the error points at the
    // layout file rather than a later null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
