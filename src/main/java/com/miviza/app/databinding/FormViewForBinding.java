/*
 * Holds thirteen child views of the form_view_for layout as public final fields, beside its
 * ConstraintLayout root. Both inflate overloads pass the inflated root to bind. bind resolves
 * every child by id in a fixed order before it calls the private constructor, so an instance
 * exists only when all thirteen were found. The constructor makes no checks of its own and relies
 * on bind having already rejected null lookups.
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

public final class FormViewForBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It can be typed as ConstraintLayout because bind
   * casts the root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imageButtonCollapse;

  @NonNull
  public final ConstraintLayout layoutCollapsibleView;

  @NonNull
  public final LinearLayout layoutDo;

  @NonNull
  public final LinearLayout layoutEndIndex;

  @NonNull
  public final ConstraintLayout layoutHeaderView;

  @NonNull
  public final LinearLayout layoutIndexSymbol;

  @NonNull
  public final LinearLayout layoutStartIndex;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final TextView textFunctionName;

  @NonNull
  public final TextView textViewLabelDo;

  @NonNull
  public final TextView textViewLabelIn;

  @NonNull
  public final TextView textViewLabelRange;

  @NonNull
  public final TextView textViewLabelStep;

  /**
   * Only bind calls this. Arguments must follow the same order as the call there: many of them
   * share LinearLayout or TextView, so a swap would still compile and would quietly bind the wrong
   * view.
   */
  private FormViewForBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imageButtonCollapse,
      @NonNull ConstraintLayout layoutCollapsibleView, @NonNull LinearLayout layoutDo,
      @NonNull LinearLayout layoutEndIndex, @NonNull ConstraintLayout layoutHeaderView,
      @NonNull LinearLayout layoutIndexSymbol, @NonNull LinearLayout layoutStartIndex,
      @NonNull LinearLayout layoutStep, @NonNull TextView textFunctionName,
      @NonNull TextView textViewLabelDo, @NonNull TextView textViewLabelIn,
      @NonNull TextView textViewLabelRange, @NonNull TextView textViewLabelStep) {
    this.rootView = rootView;
    this.imageButtonCollapse = imageButtonCollapse;
    this.layoutCollapsibleView = layoutCollapsibleView;
    this.layoutDo = layoutDo;
    this.layoutEndIndex = layoutEndIndex;
    this.layoutHeaderView = layoutHeaderView;
    this.layoutIndexSymbol = layoutIndexSymbol;
    this.layoutStartIndex = layoutStartIndex;
    this.layoutStep = layoutStep;
    this.textFunctionName = textFunctionName;
    this.textViewLabelDo = textViewLabelDo;
    this.textViewLabelIn = textViewLabelIn;
    this.textViewLabelRange = textViewLabelRange;
    this.textViewLabelStep = textViewLabelStep;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, the type already enforced by
   * the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewForBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
    // into layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed because attaching inside the inflater would return the parent instead of the
    // inflated root that bind works on. The parent still lets the root get layout parameters for
    // that container.
    View root = inflater.inflate(R.layout.form_view_for, parent, false);
    // A true flag needs a non-null parent; with a null parent, the addView call ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewForBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order written and stop at the first miss. If both layout_do and
    // layout_step are absent, id holds R.id.layout_do when the break runs, so only layout_do is
    // named.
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

      id = R.id.layout_do;
      LinearLayout layoutDo = rootView.findViewById(id);
      if (layoutDo == null) {
        break missingId;
      }

      id = R.id.layout_end_index;
      LinearLayout layoutEndIndex = rootView.findViewById(id);
      if (layoutEndIndex == null) {
        break missingId;
      }

      id = R.id.layout_header_view;
      ConstraintLayout layoutHeaderView = rootView.findViewById(id);
      if (layoutHeaderView == null) {
        break missingId;
      }

      id = R.id.layout_index_symbol;
      LinearLayout layoutIndexSymbol = rootView.findViewById(id);
      if (layoutIndexSymbol == null) {
        break missingId;
      }

      id = R.id.layout_start_index;
      LinearLayout layoutStartIndex = rootView.findViewById(id);
      if (layoutStartIndex == null) {
        break missingId;
      }

      id = R.id.layout_step;
      LinearLayout layoutStep = rootView.findViewById(id);
      if (layoutStep == null) {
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

      id = R.id.text_view_label_in;
      TextView textViewLabelIn = rootView.findViewById(id);
      if (textViewLabelIn == null) {
        break missingId;
      }

      id = R.id.text_view_label_range;
      TextView textViewLabelRange = rootView.findViewById(id);
      if (textViewLabelRange == null) {
        break missingId;
      }

      id = R.id.text_view_label_step;
      TextView textViewLabelStep = rootView.findViewById(id);
      if (textViewLabelStep == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException even after all thirteen lookups succeeded.
      return new FormViewForBinding((ConstraintLayout) rootView, imageButtonCollapse,
          layoutCollapsibleView, layoutDo, layoutEndIndex, layoutHeaderView, layoutIndexSymbol,
          layoutStartIndex, layoutStep, textFunctionName, textViewLabelDo, textViewLabelIn,
          textViewLabelRange, textViewLabelStep);
    }
    // Gives the full "package:type/name" form, for example "com.miviza.app:id/layout_step" when the
    // step row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a layout that lacks an id this holder requires, not a bad argument
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
