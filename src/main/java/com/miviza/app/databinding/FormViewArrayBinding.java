/*
 * Holds typed references to a ConstraintLayout root and six required children: an add button, a
 * collapse button, a collapsible layout, a LinearLayout of elements, a header layout and a label
 * text. inflate builds the tree from form_view_array and hands it to bind. bind checks the six ids
 * in a fixed order and builds the binding only when all of them resolve.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class FormViewArrayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addButton;

  @NonNull
  public final AppCompatImageButton imageButtonCollapse;

  @NonNull
  public final ConstraintLayout layoutCollapsibleView;

  /**
   * This field is typed LinearLayout, so the layout must declare layout_elements on a LinearLayout
   * or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutElements;

  @NonNull
  public final ConstraintLayout layoutHeaderView;

  @NonNull
  public final TextView textViewMapLabel;

  private FormViewArrayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addButton, @NonNull AppCompatImageButton imageButtonCollapse,
      @NonNull ConstraintLayout layoutCollapsibleView, @NonNull LinearLayout layoutElements,
      @NonNull ConstraintLayout layoutHeaderView, @NonNull TextView textViewMapLabel) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.imageButtonCollapse = imageButtonCollapse;
    this.layoutCollapsibleView = layoutCollapsibleView;
    this.layoutElements = layoutElements;
    this.layoutHeaderView = layoutHeaderView;
    this.textViewMapLabel = textViewMapLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewArrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_view_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewArrayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order of checks sets which id gets reported. With both buttons missing, add_button is
    // named and image_button_collapse is never looked up.
    missingId: {
      id = R.id.add_button;
      AppCompatImageButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.image_button_collapse;
      AppCompatImageButton imageButtonCollapse = rootView.findViewById(id);
      if (imageButtonCollapse == null) {
        break missingId;
      }

      id = R.id.layout_collapsible_view;
      ConstraintLayout layoutCollapsibleView = rootView.findViewById(id);
      if (layoutCollapsibleView == null) {
        break missingId;
      }

      id = R.id.layout_elements;
      LinearLayout layoutElements = rootView.findViewById(id);
      if (layoutElements == null) {
        break missingId;
      }

      id = R.id.layout_header_view;
      ConstraintLayout layoutHeaderView = rootView.findViewById(id);
      if (layoutHeaderView == null) {
        break missingId;
      }

      id = R.id.text_view_map_label;
      TextView textViewMapLabel = rootView.findViewById(id);
      if (textViewMapLabel == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a wrong root type surfaces as
      // ClassCastException only once every child has been found.
      return new FormViewArrayBinding((ConstraintLayout) rootView, addButton, imageButtonCollapse,
          layoutCollapsibleView, layoutElements, layoutHeaderView, textViewMapLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the resource name. For example, a missing label gives the
    // prefix followed by a full name ending in id/text_view_map_label.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
