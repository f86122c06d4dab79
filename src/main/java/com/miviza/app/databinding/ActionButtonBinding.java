/*
 * View binding for the action_button layout. inflate builds the layout and bind finds the one
 * required MaterialButton by id. If the button is missing, bind throws a NullPointerException
 * naming its resource. The root must be a ConstraintLayout.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  private ActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually only when asked, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child. Its absence breaks out of the block with id still set, so the
      // error can name it.
      id = R.id.button_action;
      MaterialButton buttonAction = rootView.findViewById(id);
      if (buttonAction == null) {
        break missingId;
      }

      // Casts the root; a different root type throws ClassCastException.
      return new ActionButtonBinding((ConstraintLayout) rootView, buttonAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
