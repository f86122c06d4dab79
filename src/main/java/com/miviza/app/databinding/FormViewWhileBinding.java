/*
 * Inflates or wraps the form_view_while layout. It exposes as final fields the collapse button,
 * the header and collapsible containers, linear containers for the condition and the repeated
 * statements, the function-name text and the do label. The inflate overloads inflate the view
 * detached and hand it to bind. bind looks up seven required children in a fixed order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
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
 * A view binding class for the {@link FormViewWhile} view.
 */
public final class FormViewWhileBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot. bind stores the view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A button for collapsing the `while` view.
   */
  @NonNull
  public final AppCompatImageButton imageButtonCollapse;

  /**
   * A constraint layout containing the collapsible layout views of the
   * `while` view.
   */
  @NonNull
  public final ConstraintLayout layoutCollapsibleView;

  /**
   * Layout for condition statements.
   */
  @NonNull
  public final LinearLayout layoutCondition;

  /**
   * Layout for statements which will be repeated until the condition is no
   * longer being satisfied.
   */
  @NonNull
  public final LinearLayout layoutDo;

  /**
   * A constraint layout containing the header view of the `while` view.
   */
  @NonNull
  public final ConstraintLayout layoutHeaderView;

  /**
   * A `TextView` containing the text of the `while` function. (e.g.
   * `while(expression) { ... }`)
   */
  @NonNull
  public final TextView textFunctionName;

  /**
   * The "do:" label used to identify the `do` layout.
   */
  @NonNull
  public final TextView textViewLabelDo;

  /**
   * Called only from bind once every lookup has returned non-null, so the fields it sets are never
   * null.
   */
  private FormViewWhileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imageButtonCollapse,
      @NonNull ConstraintLayout layoutCollapsibleView, @NonNull LinearLayout layoutCondition,
      @NonNull LinearLayout layoutDo, @NonNull ConstraintLayout layoutHeaderView,
      @NonNull TextView textFunctionName, @NonNull TextView textViewLabelDo) {
    this.rootView = rootView;
    this.imageButtonCollapse = imageButtonCollapse;
    this.layoutCollapsibleView = layoutCollapsibleView;
    this.layoutCondition = layoutCondition;
    this.layoutDo = layoutDo;
    this.layoutHeaderView = layoutHeaderView;
    this.textFunctionName = textFunctionName;
    this.textViewLabelDo = textViewLabelDo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewWhileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the view comes back detached without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewWhileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root for bind. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.form_view_while, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewWhileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id it searched for, and the shared
    // throw below names that view. The order is image_button_collapse, layout_collapsible_view,
    // layout_condition, layout_do, layout_header_view, text_function_name, text_view_label_do. For
    // example, with layout_do and text_view_label_do both missing, only layout_do is reported.
    missingId: {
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

      id = R.id.layout_condition;
      LinearLayout layoutCondition = rootView.findViewById(id);
      if (layoutCondition == null) {
        break missingId;
      }

      id = R.id.layout_do;
      // The generic findViewById result is cast on assignment. An id bound to something other than
      // a LinearLayout throws ClassCastException instead of reaching the null check.
      LinearLayout layoutDo = rootView.findViewById(id);
      if (layoutDo == null) {
        break missingId;
      }

      id = R.id.layout_header_view;
      ConstraintLayout layoutHeaderView = rootView.findViewById(id);
      if (layoutHeaderView == null) {
        break missingId;
      }

      id = R.id.text_function_name;
      TextView textFunctionName = rootView.findViewById(id);
      if (textFunctionName == null) {
        break missingId;
      }

      id = R.id.text_view_label_do;
      TextView textViewLabelDo = rootView.findViewById(id);
      if (textViewLabelDo == null) {
        break missingId;
      }

      // Reached only after all seven lookups passed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FormViewWhileBinding((ConstraintLayout) rootView, imageButtonCollapse,
          layoutCollapsibleView, layoutCondition, layoutDo, layoutHeaderView, textFunctionName,
          textViewLabelDo);
    }
    // getResourceName gives the failed id's full name, such as package:id/layout_condition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
