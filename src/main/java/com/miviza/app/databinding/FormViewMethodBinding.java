/*
 * Gives typed, non-null access to the nine child views of the form_view_method layout: a header
 * with a function name and collapse button, a collapsible area, and separate label-and-container
 * pairs for arguments and body plus a symbol container. Callers inflate the layout through either
 * inflate overload or pass an existing tree to bind. bind checks every id in a fixed order before
 * anything is constructed, so a binding either holds all nine views or is never created. All
 * references are final and tied to one root.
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

public final class FormViewMethodBinding implements ViewBinding {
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
   * Private and reached only from bind after all nine lookups have succeeded, so every field is
   * set to a non-null view.
   */
  private FormViewMethodBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: parent is used for layout parameters, and addView
    // attaches the tree afterwards only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.form_view_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewMethodBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each search, so the first failed lookup breaks out with id
    // naming that view. For example, if image_button_collapse, layout_args and layout_body are
    // present but layout_collapsible_view is not, the exception names layout_collapsible_view and
    // the later ids are never checked.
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

      // The cast throws a ClassCastException if the inflated root is not a ConstraintLayout, even
      // when every child was found.
      return new FormViewMethodBinding((ConstraintLayout) rootView, imageButtonCollapse, layoutArgs,
          layoutBody, layoutCollapsibleView, layoutHeaderView, layoutSymbol, textFunctionName,
          textViewLabelArgs, textViewLabelBody);
    }
    // Only reachable by a break, each of which follows an assignment to id; getResourceName
    // converts it to the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
