/*
 * Binds the image_resource_card_view layout, whose root is a CardView holding an action button,
 * two image views, an inner ConstraintLayout and a name TextView. inflate delegates to bind. bind
 * treats the root itself as cardViewResource and finds the other five children by ID in a fixed
 * order, so any missing child raises an exception naming it. rootView and cardViewResource refer
 * to the same object.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class ImageResourceCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, taken from the root by a cast rather than by findViewById.
   */
  @NonNull
  public final CardView cardViewResource;

  @NonNull
  public final ImageButton imageButtonResourceActions;

  @NonNull
  public final ImageView imageViewPreview;

  @NonNull
  public final ImageView imageViewResourceIcon;

  @NonNull
  public final ConstraintLayout layoutResourceView;

  @NonNull
  public final TextView textViewName;

  private ImageResourceCardViewBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewResource, @NonNull ImageButton imageButtonResourceActions,
      @NonNull ImageView imageViewPreview, @NonNull ImageView imageViewResourceIcon,
      @NonNull ConstraintLayout layoutResourceView, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.cardViewResource = cardViewResource;
    this.imageButtonResourceActions = imageButtonResourceActions;
    this.imageViewPreview = imageViewPreview;
    this.imageViewResourceIcon = imageViewResourceIcon;
    this.layoutResourceView = layoutResourceView;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageResourceCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageResourceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout parameters for the card's root from that
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.image_resource_card_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageResourceCardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast does not set id. A root that is not a CardView throws ClassCastException before
      // any lookup runs.
      CardView cardViewResource = (CardView) rootView;

      // Lookups run in this order: action button, preview, resource icon, inner layout, name. The
      // first one not found decides which ID the exception reports.
      id = R.id.image_button_resource_actions;
      ImageButton imageButtonResourceActions = rootView.findViewById(id);
      if (imageButtonResourceActions == null) {
        break missingId;
      }

      id = R.id.image_view_preview;
      ImageView imageViewPreview = rootView.findViewById(id);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = R.id.image_view_resource_icon;
      ImageView imageViewResourceIcon = rootView.findViewById(id);
      if (imageViewResourceIcon == null) {
        break missingId;
      }

      id = R.id.layout_resource_view;
      // findViewById is generic, so the result is typed as ConstraintLayout by assignment. A view
      // with this ID but a different class would throw ClassCastException rather than break.
      ConstraintLayout layoutResourceView = rootView.findViewById(id);
      if (layoutResourceView == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor, so rootView and cardViewResource end
      // up as one instance.
      return new ImageResourceCardViewBinding((CardView) rootView, cardViewResource,
          imageButtonResourceActions, imageViewPreview, imageViewResourceIcon, layoutResourceView,
          textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case is signalled with NullPointerException carrying the resource entry
    // name, e.g. image_view_preview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
