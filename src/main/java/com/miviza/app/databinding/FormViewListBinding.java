/*
 * Wraps the view tree of the form_view_list layout so callers get typed, non-null references to
 * its header, collapse and add buttons, label, collapsible area and element container. A caller
 * either inflates the layout through one of the two inflate overloads or passes an existing tree
 * to bind. Both paths end in bind, which looks up every child by id before the private constructor
 * stores them. An instance holds nothing but these final references, all taken from one root.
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

public final class FormViewListBinding implements ViewBinding {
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
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * instance is null.
   */
  private FormViewListBinding(@NonNull ConstraintLayout rootView,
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
  public static FormViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout parameters and
   * attaching happens afterwards through addView. When attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FormViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a failed check breaks out with id naming the
    // first missing view. For example, if add_button is found but image_button_collapse is not,
    // the exception names image_button_collapse.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FormViewListBinding((ConstraintLayout) rootView, addButton, imageButtonCollapse,
          layoutCollapsibleView, layoutElements, layoutHeaderView, textViewMapLabel);
    }
    // Reached only through a break, so id is always assigned here; getResourceName turns the
    // numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
