/*
 * Inflates or wraps the form_view_when layout. It exposes as final fields the add and collapse
 * buttons, the header and collapsible containers, a linear container for key-value pairs and the
 * function-name text. The inflate overloads inflate the view detached and hand it to bind. bind
 * looks up all six children by id in a fixed order. Only when every one is found does it cast the
 * root and call the private constructor; otherwise it throws a NullPointerException naming the
 * first missing id.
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
 * A view binding class for the {@link FormViewWhen} view.
 */
public final class FormViewWhenBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot. bind supplies it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A button for adding elements to the when view.
   */
  @NonNull
  public final AppCompatImageButton addButton;

  /**
   * A button for collapsing the when view.
   */
  @NonNull
  public final AppCompatImageButton imageButtonCollapse;

  /**
   * A constraint layout containing the collapsible layout views of the when
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutCollapsibleView;

  /**
   * A constraint layout containing the header view of the when view.
   */
  @NonNull
  public final ConstraintLayout layoutHeaderView;

  /**
   * A layout container for a number of elements.
   */
  @NonNull
  public final LinearLayout layoutKeyValuePairs;

  /**
   * The name of the `when` function statement.
   * `when(condition) { ... }`.
   */
  @NonNull
  public final TextView textFunctionName;

  private FormViewWhenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addButton,
      @NonNull AppCompatImageButton imageButtonCollapse,
      @NonNull ConstraintLayout layoutCollapsibleView,
      @NonNull ConstraintLayout layoutHeaderView,
      @NonNull LinearLayout layoutKeyValuePairs, @NonNull TextView textFunctionName) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.imageButtonCollapse = imageButtonCollapse;
    this.layoutCollapsibleView = layoutCollapsibleView;
    this.layoutHeaderView = layoutHeaderView;
    this.layoutKeyValuePairs = layoutKeyValuePairs;
    this.textFunctionName = textFunctionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewWhenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the result is a detached view that ignores
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewWhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root for bind. Attaching is
    // done afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.form_view_when, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewWhenBinding bind(@NonNull View rootView) {
    int id;
    // On every break, id holds the id just looked up, and the shared throw after the block names
    // it. The order is add_button, image_button_collapse, layout_collapsible_view,
    // layout_header_view, layout_key_value_pairs, text_function_name. For example, with both
    // buttons missing, only add_button appears in the message.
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

      id = R.id.layout_header_view;
      ConstraintLayout layoutHeaderView = rootView.findViewById(id);
      if (layoutHeaderView == null) {
        break missingId;
      }

      id = R.id.layout_key_value_pairs;
      // The generic findViewById result is cast on assignment. An id bound to a view that is not a
      // LinearLayout therefore throws ClassCastException rather than reaching the null check.
      LinearLayout layoutKeyValuePairs = rootView.findViewById(id);
      if (layoutKeyValuePairs == null) {
        break missingId;
      }

      id = R.id.text_function_name;
      TextView textFunctionName = rootView.findViewById(id);
      if (textFunctionName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FormViewWhenBinding((ConstraintLayout) rootView, addButton, imageButtonCollapse,
          layoutCollapsibleView, layoutHeaderView, layoutKeyValuePairs, textFunctionName);
    }
    // getResourceName turns the failed id into its full name, such as
    // package:id/layout_key_value_pairs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
