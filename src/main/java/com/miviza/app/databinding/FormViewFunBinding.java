/*
 * Holds nine child views of the form_view_fun layout as public final fields, beside its
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order, casts the root and only then calls the private constructor, so a returned instance
 * has every field set. A missing child stops binding with a NullPointerException that names the
 * first id not found.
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

public final class FormViewFunBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. Its ConstraintLayout type is guaranteed by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imageButtonCollapse;

  @NonNull
  public final LinearLayout layoutArgs;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutCollapsibleView;

  @NonNull
  public final ConstraintLayout layoutHeaderView;

  @NonNull
  public final LinearLayout layoutSymbol;

  @NonNull
  public final TextView textFunctionName;

  @NonNull
  public final TextView textViewLabelArgs;

  @NonNull
  public final TextView textViewLabelBody;

  /**
   * Only bind calls this. Arguments must keep the order used there, because several share
   * LinearLayout, ConstraintLayout or TextView and a swap would compile silently.
   */
  private FormViewFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imageButtonCollapse, @NonNull LinearLayout layoutArgs,
      @NonNull LinearLayout layoutBody, @NonNull ConstraintLayout layoutCollapsibleView,
      @NonNull ConstraintLayout layoutHeaderView, @NonNull LinearLayout layoutSymbol,
      @NonNull TextView textFunctionName, @NonNull TextView textViewLabelArgs,
      @NonNull TextView textViewLabelBody) {
    this.rootView = rootView;
    this.imageButtonCollapse = imageButtonCollapse;
    this.layoutArgs = layoutArgs;
    this.layoutBody = layoutBody;
    this.layoutCollapsibleView = layoutCollapsibleView;
    this.layoutHeaderView = layoutHeaderView;
    this.layoutSymbol = layoutSymbol;
    this.textFunctionName = textFunctionName;
    this.textViewLabelArgs = textViewLabelArgs;
    this.textViewLabelBody = textViewLabelBody;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewFunBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes because it has no container
    // to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the layout root rather than the parent, which bind
    // requires. The parent is still used to build layout parameters for the root.
    View root = inflater.inflate(R.layout.form_view_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewFunBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null. With layout_args present but layout_body absent, id is
    // R.id.layout_body at the break, and layout_collapsible_view and later ids are never looked
    // up.
    missingId: {
      id = R.id.image_button_collapse;
      AppCompatImageButton imageButtonCollapse = rootView.findViewById(id);
      if (imageButtonCollapse == null) {
        break missingId;
      }

      id = R.id.layout_args;
      LinearLayout layoutArgs = rootView.findViewById(id);
      if (layoutArgs == null) {
        break missingId;
      }

      id = R.id.layout_body;
      LinearLayout layoutBody = rootView.findViewById(id);
      if (layoutBody == null) {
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

      id = R.id.text_view_label_args;
      TextView textViewLabelArgs = rootView.findViewById(id);
      if (textViewLabelArgs == null) {
        break missingId;
      }

      id = R.id.text_view_label_body;
      TextView textViewLabelBody = rootView.findViewById(id);
      if (textViewLabelBody == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a ConstraintLayout, even when
      // all nine children were found.
      return new FormViewFunBinding((ConstraintLayout) rootView, imageButtonCollapse, layoutArgs,
          layoutBody, layoutCollapsibleView, layoutHeaderView, layoutSymbol, textFunctionName,
          textViewLabelArgs, textViewLabelBody);
    }
    // Full resource name, for example "com.miviza.app:id/layout_body".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
