/*
 * Holds typed references to a ConstraintLayout root and its single required code image. inflate
 * builds form_view_callback_code and passes it to bind, which looks up image_view_code and returns
 * a binding or throws naming that id.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class FormViewCallbackCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCode;

  private FormViewCallbackCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCode) {
    this.rootView = rootView;
    this.imageViewCode = imageViewCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewCallbackCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewCallbackCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_view_callback_code, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but reaching addView requires it to be non-null, so callers
      // passing true must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewCallbackCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.image_view_code;
      ImageView imageViewCode = rootView.findViewById(id);
      if (imageViewCode == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException only when the image exists.
      return new FormViewCallbackCodeBinding((ConstraintLayout) rootView, imageViewCode);
    }
    // This line is only reached on a miss, so id still holds image_view_code, the last value
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
