/*
 * Wraps the form_view_if layout and exposes nine child views as final fields: the collapse button,
 * the header and collapsible layouts, the condition, then and else containers, the function-name
 * text and the two labels. inflate builds the view tree and hands its root to bind. bind resolves
 * the children by id in a fixed order and, if one is absent, throws naming the first missing one.
 * getRoot returns the top ConstraintLayout, which the ViewBinding contract uses as the view to
 * place on screen.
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

public final class FormViewIfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imageButtonCollapse;

  @NonNull
  public final ConstraintLayout layoutCollapsibleView;

  @NonNull
  public final LinearLayout layoutCondition;

  @NonNull
  public final LinearLayout layoutElse;

  @NonNull
  public final ConstraintLayout layoutHeaderView;

  @NonNull
  public final LinearLayout layoutThen;

  @NonNull
  public final TextView textFunctionName;

  @NonNull
  public final TextView textViewLabelElse;

  @NonNull
  public final TextView textViewLabelThen;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FormViewIfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imageButtonCollapse,
      @NonNull ConstraintLayout layoutCollapsibleView, @NonNull LinearLayout layoutCondition,
      @NonNull LinearLayout layoutElse, @NonNull ConstraintLayout layoutHeaderView,
      @NonNull LinearLayout layoutThen, @NonNull TextView textFunctionName,
      @NonNull TextView textViewLabelElse, @NonNull TextView textViewLabelThen) {
    this.rootView = rootView;
    this.imageButtonCollapse = imageButtonCollapse;
    this.layoutCollapsibleView = layoutCollapsibleView;
    this.layoutCondition = layoutCondition;
    this.layoutElse = layoutElse;
    this.layoutHeaderView = layoutHeaderView;
    this.layoutThen = layoutThen;
    this.textFunctionName = textFunctionName;
    this.textViewLabelElse = textViewLabelElse;
    this.textViewLabelThen = textViewLabelThen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewIfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewIfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root instead of the parent; the
    // parent, if given, still supplies layout parameters. Attachment is done separately below.
    View root = inflater.inflate(R.layout.form_view_if, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewIfBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break leaves id pointing at the view that failed. The
    // order of checks decides which one is reported: if layout_else and layout_then are both
    // absent, layout_else is checked first, so the message names only it.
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

      id = R.id.layout_else;
      LinearLayout layoutElse = rootView.findViewById(id);
      if (layoutElse == null) {
        break missingId;
      }

      id = R.id.layout_header_view;
      ConstraintLayout layoutHeaderView = rootView.findViewById(id);
      if (layoutHeaderView == null) {
        break missingId;
      }

      id = R.id.layout_then;
      LinearLayout layoutThen = rootView.findViewById(id);
      if (layoutThen == null) {
        break missingId;
      }

      id = R.id.text_function_name;
      TextView textFunctionName = rootView.findViewById(id);
      if (textFunctionName == null) {
        break missingId;
      }

      id = R.id.text_view_label_else;
      TextView textViewLabelElse = rootView.findViewById(id);
      if (textViewLabelElse == null) {
        break missingId;
      }

      id = R.id.text_view_label_then;
      TextView textViewLabelThen = rootView.findViewById(id);
      if (textViewLabelThen == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found. A missing child is therefore
      // reported before a wrong root type would throw ClassCastException.
      return new FormViewIfBinding((ConstraintLayout) rootView, imageButtonCollapse,
          layoutCollapsibleView, layoutCondition, layoutElse, layoutHeaderView, layoutThen,
          textFunctionName, textViewLabelElse, textViewLabelThen);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
