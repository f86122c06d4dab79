/*
 * Binds the icon_resource_item layout: a ConstraintLayout root with a required ImageView and
 * TextView. Both inflate overloads end in bind, which looks up the two children in order and fails
 * on the first one missing. The resulting fields stay valid for as long as the caller keeps the
 * inflated tree.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class IconResourceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewIconName;

  private IconResourceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull TextView textViewIconName) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewIconName = textViewIconName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout-parameter creation here; whether the root joins the parent is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.icon_resource_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconResourceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID of whichever view was
    // not found: the icon if both are absent, the name text otherwise.
    missingId: {
      id = R.id.image_view_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.text_view_icon_name;
      TextView textViewIconName = rootView.findViewById(id);
      if (textViewIconName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-view message.
      return new IconResourceItemBinding((ConstraintLayout) rootView, imageViewIcon,
          textViewIconName);
    }
    // Resolving the name needs the view's Resources, so the error text reads as a resource entry
    // such as text_view_icon_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
