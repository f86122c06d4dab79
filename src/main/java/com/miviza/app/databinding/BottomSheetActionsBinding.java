/*
 * View binding for the bottom_sheet_actions layout, whose root view is itself the actions
 * container. bind performs no child lookups, so rootView and layoutActions refer to the same
 * LinearLayout.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutActions;

  private BottomSheetActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutActions) {
    this.rootView = rootView;
    this.layoutActions = layoutActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually only when asked, so parent must
    // be non-null then.
    View root = inflater.inflate(R.layout.bottom_sheet_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActionsBinding bind(@NonNull View rootView) {
    // This explicit check replaces the missing-id path used by the other bindings, and its message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the actions container; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout layoutActions = (LinearLayout) rootView;

    return new BottomSheetActionsBinding((LinearLayout) rootView, layoutActions);
  }
}
