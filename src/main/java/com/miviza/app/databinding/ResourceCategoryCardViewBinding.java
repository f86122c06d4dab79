/*
 * Binds the resource category card layout, holding its expand button, icon image and name text,
 * with the root typed as CardView rather than ConstraintLayout. The inflate overloads load the
 * layout and pass the root to bind. bind finds the three children by ID and throws naming the
 * first one absent, so every field of a returned binding is non-null.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class ResourceCategoryCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton expandImageButton;

  @NonNull
  public final ImageView imageViewCategoryIcon;

  @NonNull
  public final TextView textViewCategoryName;

  /**
   * Private. bind creates the instance only after all three children have been found.
   */
  private ResourceCategoryCardViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton expandImageButton, @NonNull ImageView imageViewCategoryIcon,
      @NonNull TextView textViewCategoryName) {
    this.rootView = rootView;
    this.expandImageButton = expandImageButton;
    this.imageViewCategoryIcon = imageViewCategoryIcon;
    this.textViewCategoryName = textViewCategoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceCategoryCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceCategoryCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by the addView below, so
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.resource_category_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceCategoryCardViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding that view's ID. The lookups go in this order, so if
    // the icon and the name are both missing, only image_view_category_icon is reported.
    missingId: {
      id = R.id.expand_image_button;
      AppCompatImageButton expandImageButton = (AppCompatImageButton) rootView.findViewById(id);
      if (expandImageButton == null) {
        break missingId;
      }

      id = R.id.image_view_category_icon;
      ImageView imageViewCategoryIcon = (ImageView) rootView.findViewById(id);
      if (imageViewCategoryIcon == null) {
        break missingId;
      }

      id = R.id.text_view_category_name;
      TextView textViewCategoryName = (TextView) rootView.findViewById(id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout's root is some other
      // type.
      return new ResourceCategoryCardViewBinding((CardView) rootView, expandImageButton,
          imageViewCategoryIcon, textViewCategoryName);
    }
    // The failing ID is resolved to its resource name, which is then placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
