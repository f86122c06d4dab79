/*
 * Exposes the views of the remove_pair_button layout: a ConstraintLayout root and one ImageButton
 * found under the remove_button id. Both inflate overloads end in bind, which either returns a
 * complete binding or throws NullPointerException naming the missing id.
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

public final class RemovePairButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton removeButton;

  private RemovePairButtonBinding(@NonNull ConstraintLayout rootView,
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
  public static RemovePairButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemovePairButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout parameters but never attached by the
    // inflater; attachment, when requested, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.remove_pair_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemovePairButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // RemoveElementButtonBinding looks up the same R.id.remove_button constant, so renaming that
      // id affects both bindings.
      ImageButton removeButton = rootView.findViewById(R.id.remove_button);
      if (removeButton == null) {
        id = R.id.remove_button;
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RemovePairButtonBinding((ConstraintLayout) rootView, removeButton);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
