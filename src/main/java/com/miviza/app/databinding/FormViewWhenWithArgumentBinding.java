/*
 * Inflates or wraps the form_view_when_with_argument layout. It exposes as final fields the add
 * and collapse buttons, the header and collapsible containers, two linear containers (one for
 * key-value pairs, one for the argument value) and the function-name text. Both inflate overloads
 * inflate the view detached and pass it to bind. bind looks up seven required children in a fixed
 * order and builds the binding only if all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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
 * A view binding class for the {@link FormViewWhenWithArgument} view.
 */
public final class FormViewWhenWithArgumentBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot. It is the same view bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A button for adding elements to the when view.
   */
  @NonNull
  public final AppCompatImageButton addButton;

  /**
   * A button for collapsing the when view with argument.
   */
  @NonNull
  public final AppCompatImageButton imageButtonCollapse;

  /**
   * A constraint layout containing the collapsible layout views of the
   * when view with argument.
   */
  @NonNull
  public final ConstraintLayout layoutCollapsibleView;

  /**
   * A constraint layout containing the header view of the when view with
   * argument.
   */
  @NonNull
  public final ConstraintLayout layoutHeaderView;

  /**
   * A layout container for a number of elements.
   */
  @NonNull
  public final LinearLayout layoutKeyValuePairs;

  /**
   * A layout container for a number of elements.
   */
  @NonNull
  public final LinearLayout layoutValue;

  /**
   * The name of the `when` function statement.
   * `when(condition) { ... }`.
   */
  @NonNull
  public final TextView textFunctionName;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null here.
   */
  private FormViewWhenWithArgumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addButton, @NonNull AppCompatImageButton imageButtonCollapse,
      @NonNull ConstraintLayout layoutCollapsibleView,
      @NonNull ConstraintLayout layoutHeaderView, @NonNull LinearLayout layoutKeyValuePairs,
      @NonNull LinearLayout layoutValue, @NonNull TextView textFunctionName) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.imageButtonCollapse = imageButtonCollapse;
    this.layoutCollapsibleView = layoutCollapsibleView;
    this.layoutHeaderView = layoutHeaderView;
    this.layoutKeyValuePairs = layoutKeyValuePairs;
    this.layoutValue = layoutValue;
    this.textFunctionName = textFunctionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewWhenWithArgumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the view is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewWhenWithArgumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. parent only supplies
    // layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.form_view_when_with_argument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewWhenWithArgumentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on a break, so the throw after the block
    // reports the lookup that failed. The order runs add_button through layout_key_value_pairs,
    // then layout_value, then text_function_name. With layout_value and text_function_name both
    // missing, layout_value is the one named.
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
      LinearLayout layoutKeyValuePairs = rootView.findViewById(id);
      if (layoutKeyValuePairs == null) {
        break missingId;
      }

      id = R.id.layout_value;
      // findViewById searches the whole subtree, and the assignment's cast throws
      // ClassCastException if layout_value is not a LinearLayout.
      LinearLayout layoutValue = rootView.findViewById(id);
      if (layoutValue == null) {
        break missingId;
      }

      id = R.id.text_function_name;
      TextView textFunctionName = rootView.findViewById(id);
      if (textFunctionName == null) {
        break missingId;
      }

      // Runs only when all seven views were found. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FormViewWhenWithArgumentBinding((ConstraintLayout) rootView, addButton, imageButtonCollapse,
          layoutCollapsibleView, layoutHeaderView, layoutKeyValuePairs, layoutValue, textFunctionName);
    }
    // Full resource name of the failed id for the message, such as package:id/layout_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
