/*
 * Wraps the remove_element_button layout and gives typed access to its ConstraintLayout root and a
 * single ImageButton. inflate builds the layout and passes it to bind. bind looks up remove_button
 * and throws if it is absent, so a returned binding always holds a non-null button.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class RemoveElementButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton removeButton;

  private RemoveElementButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton removeButton) {
    this.rootView = rootView;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveElementButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveElementButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.remove_element_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveElementButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageButton removeButton = rootView.findViewById(R.id.remove_button);
      if (removeButton == null) {
        // id is assigned only on this failure path, the single case that reads it below.
        id = R.id.remove_button;
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RemoveElementButtonBinding((ConstraintLayout) rootView, removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
