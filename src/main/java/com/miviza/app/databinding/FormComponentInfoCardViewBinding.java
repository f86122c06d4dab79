/*
 * Holds typed references to a card root, an expanded info layout and a FormComponentInfoView. The
 * inflate methods build the tree from form_component_info_card_view and hand it to bind. bind
 * finds each child by id and builds the instance, and it also works on its own for a tree inflated
 * elsewhere.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.editor.widget.FormComponentInfoView;

public final class FormComponentInfoCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout expandedComponentInfoView;

  @NonNull
  public final FormComponentInfoView formComponentInfoView;

  private FormComponentInfoCardViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout expandedComponentInfoView,
      @NonNull FormComponentInfoView formComponentInfoView) {
    this.rootView = rootView;
    this.expandedComponentInfoView = expandedComponentInfoView;
    this.formComponentInfoView = formComponentInfoView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInfoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInfoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below. Passing
    // attachToParent true with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.form_component_info_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInfoCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.expanded_component_info_view;
      ConstraintLayout expandedComponentInfoView = rootView.findViewById(id);
      if (expandedComponentInfoView == null) {
        break missingId;
      }

      id = R.id.form_component_info_view;
      FormComponentInfoView formComponentInfoView = rootView.findViewById(id);
      if (formComponentInfoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a CardView, even after both
      // children are found.
      return new FormComponentInfoCardViewBinding((CardView) rootView, expandedComponentInfoView,
          formComponentInfoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
