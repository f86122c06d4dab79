/*
 * Binds the bottom_sheet_form_component_info layout. bind treats the root itself as one of the
 * named views and then finds three children by id. It fails with a NullPointerException that names
 * the first missing one, and both inflate methods funnel into bind.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetFormComponentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheetComponentInfo;

  @NonNull
  public final FrameLayout frameLayoutFormViewContainer;

  @NonNull
  public final TextView textComponentDescription;

  @NonNull
  public final TextView textViewComponentName;

  private BottomSheetFormComponentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetComponentInfo,
      @NonNull FrameLayout frameLayoutFormViewContainer,
      @NonNull TextView textComponentDescription, @NonNull TextView textViewComponentName) {
    this.rootView = rootView;
    this.bottomSheetComponentInfo = bottomSheetComponentInfo;
    this.frameLayoutFormViewContainer = frameLayoutFormViewContainer;
    this.textComponentDescription = textComponentDescription;
    this.textViewComponentName = textViewComponentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as the bottomSheetComponentInfo field.
    return rootView;
  }

  @NonNull
  public static BottomSheetFormComponentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFormComponentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the root's layout params; attaching, below,
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_form_component_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFormComponentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // This view gets no lookup and no null check, so it can never be the reported missing id. A
      // root that is not a ConstraintLayout throws a ClassCastException here, before any child is
      // searched.
      ConstraintLayout bottomSheetComponentInfo = (ConstraintLayout) rootView;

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

      // The root is passed twice, once as rootView and once as bottomSheetComponentInfo.
      return new BottomSheetFormComponentInfoBinding((ConstraintLayout) rootView,
          bottomSheetComponentInfo, frameLayoutFormViewContainer, textComponentDescription,
          textViewComponentName);
    }
    // E.g. "com.miviza.app:id/text_view_component_name" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
