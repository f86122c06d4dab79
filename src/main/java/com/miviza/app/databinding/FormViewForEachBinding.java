/*
 * Holds nine child views of the form_view_for_each layout as public final fields, beside its
 * ConstraintLayout root. Both inflate overloads end in bind, which finds every child by id in a
 * fixed order. Only then does bind cast the root and build the instance, so no field is left null.
 * The first child not found stops binding with a NullPointerException naming that resource.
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

public final class FormViewForEachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imageButtonCollapse;

  @NonNull
  public final ConstraintLayout layoutCollapsibleView;

  @NonNull
  public final LinearLayout layoutDo;

  @NonNull
  public final ConstraintLayout layoutHeaderView;

  @NonNull
  public final LinearLayout layoutSequence;

  @NonNull
  public final LinearLayout layoutSymbol;

  @NonNull
  public final TextView textFunctionName;

  @NonNull
  public final TextView textViewLabelDo;

  @NonNull
  public final TextView textViewLabelSequence;

  /**
   * Only bind calls this. Keep the parameter order matching the call there: several arguments
   * share LinearLayout, ConstraintLayout or TextView, so a swap would compile and bind the wrong
   * view.
   */
  private FormViewForEachBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imageButtonCollapse,
      @NonNull ConstraintLayout layoutCollapsibleView, @NonNull LinearLayout layoutDo,
      @NonNull ConstraintLayout layoutHeaderView, @NonNull LinearLayout layoutSequence,
      @NonNull LinearLayout layoutSymbol, @NonNull TextView textFunctionName,
      @NonNull TextView textViewLabelDo, @NonNull TextView textViewLabelSequence) {
    this.rootView = rootView;
    this.imageButtonCollapse = imageButtonCollapse;
    this.layoutCollapsibleView = layoutCollapsibleView;
    this.layoutDo = layoutDo;
    this.layoutHeaderView = layoutHeaderView;
    this.layoutSequence = layoutSequence;
    this.layoutSymbol = layoutSymbol;
    this.textFunctionName = textFunctionName;
    this.textViewLabelDo = textViewLabelDo;
    this.textViewLabelSequence = textViewLabelSequence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewForEachBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not converted into layout parameters at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewForEachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since that would make it return the parent rather
    // than this layout's root. Passing the parent still yields layout parameters suited to it.
    View root = inflater.inflate(R.layout.form_view_for_each, parent, false);
    // When attachToParent is true, parent must be non-null, or addView below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewForEachBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If layout_sequence and layout_symbol are both absent, the break at layout_sequence leaves id
    // set to R.id.layout_sequence, so only that id reaches the message.
    missingId: {
      id = R.id.image_button_collapse;
      // findViewById searches the root and all its descendants, so a matching id anywhere in the
      // tree passes the check, not only a direct child.
      AppCompatImageButton imageButtonCollapse = rootView.findViewById(id);
      if (imageButtonCollapse == null) {
        break missingId;
      }

      id = R.id.layout_collapsible_view;
      ConstraintLayout layoutCollapsibleView = rootView.findViewById(id);
      if (layoutCollapsibleView == null) {
        break missingId;
      }

      id = R.id.layout_do;
      LinearLayout layoutDo = rootView.findViewById(id);
      if (layoutDo == null) {
        break missingId;
      }

      id = R.id.layout_header_view;
      ConstraintLayout layoutHeaderView = rootView.findViewById(id);
      if (layoutHeaderView == null) {
        break missingId;
      }

      id = R.id.layout_sequence;
      LinearLayout layoutSequence = rootView.findViewById(id);
      if (layoutSequence == null) {
        break missingId;
      }

      id = R.id.layout_symbol;
      LinearLayout layoutSymbol = rootView.findViewById(id);
      if (layoutSymbol == null) {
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

      id = R.id.text_view_label_sequence;
      TextView textViewLabelSequence = rootView.findViewById(id);
      if (textViewLabelSequence == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws a ClassCastException here,
      // after every lookup has passed.
      return new FormViewForEachBinding((ConstraintLayout) rootView, imageButtonCollapse,
          layoutCollapsibleView, layoutDo, layoutHeaderView, layoutSequence, layoutSymbol,
          textFunctionName, textViewLabelDo, textViewLabelSequence);
    }
    // Produces a name like "com.miviza.app:id/layout_sequence" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
