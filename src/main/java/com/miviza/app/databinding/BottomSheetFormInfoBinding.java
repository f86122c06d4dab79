/*
 * Wraps the bottom_sheet_form_info layout in an object that holds its root and five child views
 * found by id. inflate builds the tree and calls bind. bind checks the ids one after another and
 * either returns the filled object or throws a NullPointerException naming the first absent id.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

/**
 * Every field is final and non-null once bind returns, since the constructor is private and is
 * called only after all five lookups succeed.
 */
public final class BottomSheetFormInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final FrameLayout frameLayoutFormViewContainer;

  @NonNull
  public final TextView textComponentDescription;

  @NonNull
  public final TextView textViewComponentName;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetFormInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull FrameLayout frameLayoutFormViewContainer,
      @NonNull TextView textComponentDescription, @NonNull TextView textViewComponentName,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.frameLayoutFormViewContainer = frameLayoutFormViewContainer;
    this.textComponentDescription = textComponentDescription;
    this.textViewComponentName = textViewComponentName;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFormInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which leaves the new root detached and its layout_ attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFormInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that inflate returns the layout's own root. Attaching to parent
    // is done separately, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_form_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFormInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.button_cancel_edit;
      ImageButton buttonCancelEdit = rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      id = R.id.frame_layout_form_view_container;
      FrameLayout frameLayoutFormViewContainer = rootView.findViewById(id);
      if (frameLayoutFormViewContainer == null) {
        break missingId;
      }

      id = R.id.text_component_description;
      TextView textComponentDescription = rootView.findViewById(id);
      if (textComponentDescription == null) {
        break missingId;
      }

      id = R.id.text_view_component_name;
      TextView textViewComponentName = rootView.findViewById(id);
      if (textViewComponentName == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a missing child is reported before a wrongly
      // typed root would fail with a ClassCastException.
      return new BottomSheetFormInfoBinding((ConstraintLayout) rootView, buttonCancelEdit,
          frameLayoutFormViewContainer, textComponentDescription, textViewComponentName,
          textViewTitle);
    }
    // E.g. "com.miviza.app:id/text_view_title" when the title is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
