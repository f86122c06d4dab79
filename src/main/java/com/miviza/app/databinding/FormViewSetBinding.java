/*
 * Inflates or wraps the form_view_set layout and exposes its header and collapsible containers,
 * add and collapse buttons, a linear element container and a label as final fields. Both inflate
 * overloads inflate the view detached and pass it to bind. bind looks up six required children in
 * a fixed order. It either builds the binding with all of them or throws a NullPointerException
 * naming the first one it could not find.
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

/**
 * A view binding class for the {@link FormViewSet} view.
 */
public final class FormViewSetBinding implements ViewBinding {
  /**
   * The inflated layout root. It has no public field of its own and is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A button for adding elements to the Set view.
   */
  @NonNull
  public final AppCompatImageButton addButton;

  /**
   * A button for collapsing the Set view.
   */
  @NonNull
  public final AppCompatImageButton imageButtonCollapse;

  /**
   * A constraint layout containing the collapsible layout views of the Set view.
   */
  @NonNull
  public final ConstraintLayout layoutCollapsibleView;

  /**
   * A layout container for the Set elements.
   */
  @NonNull
  public final LinearLayout layoutElements;

  /**
   * A constraint layout containing the header view of the Set view.
   */
  @NonNull
  public final ConstraintLayout layoutHeaderView;

  /**
   * A `TextView` that displays the label of the Set.
   */
  @NonNull
  public final TextView textViewMapLabel;

  private FormViewSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addButton,
      @NonNull AppCompatImageButton imageButtonCollapse,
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
  public static FormViewSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the view detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. parent,
    // when given, only supplies layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.form_view_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewSetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the id that came back null, and
    // the shared throw turns it into a name. Lookups run add_button, image_button_collapse,
    // layout_collapsible_view, layout_elements, layout_header_view, text_view_map_label. With
    // several views missing, the earliest in that order is the one reported.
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
      // findViewById searches the whole tree under rootView, so these views may be nested at any
      // depth. The assignment casts the generic result, so an id bound to another view type throws
      // ClassCastException.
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

      // Reached only after all six lookups passed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FormViewSetBinding((ConstraintLayout) rootView, addButton, imageButtonCollapse,
          layoutCollapsibleView, layoutElements, layoutHeaderView, textViewMapLabel);
    }
    // getResourceName yields the full resource name for the message, such as
    // package:id/layout_elements.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
