/*
 * Gives typed access to the views of the form_view_map layout: a header with a label and collapse
 * button, an add button, a collapsible area and a LinearLayout that holds elements. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves each required child by id
 * and either builds the binding or throws naming the first absent view. The resulting references
 * are final and all taken from the one root.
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

public final class FormViewMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addButton;

  @NonNull
  public final AppCompatImageButton imageButtonCollapse;

  @NonNull
  public final ConstraintLayout layoutCollapsibleView;

  @NonNull
  public final LinearLayout layoutElements;

  @NonNull
  public final ConstraintLayout layoutHeaderView;

  @NonNull
  public final TextView textViewMapLabel;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
   */
  private FormViewMapBinding(@NonNull ConstraintLayout rootView,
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
  public static FormViewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the new tree detached while still using parent for layout
   * parameters; addView then attaches it when asked. A true attachToParent with a null parent ends
   * in a NullPointerException from addView.
   */
  @NonNull
  public static FormViewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_view_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewMapBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and each one writes its id first. If, say, layout_elements
    // cannot be found, the break leaves id holding layout_elements, and the message names that
    // view even when later ones are also absent.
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

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException after
      // all lookups have passed.
      return new FormViewMapBinding((ConstraintLayout) rootView, addButton, imageButtonCollapse,
          layoutCollapsibleView, layoutElements, layoutHeaderView, textViewMapLabel);
    }
    // Every break follows an assignment to id, which is why the uninitialised local is definitely
    // assigned here for the resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
