/*
 * Holds typed references to the views of the purchase_card_view layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind finds twelve required children by id and, only if all are present, hands them with the
 * CardView root to the private constructor. The fields are final and set once, so a binding keeps
 * pointing at the views that existed when bind ran. A missing child makes bind throw instead of
 * returning a partial binding.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class PurchaseCardViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as CardView because bind casts the root to that class; a
   * root of any other type fails with ClassCastException once all lookups have passed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final TextView descriptionLabelTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final AppCompatImageButton expandImageButton;

  @NonNull
  public final ConstraintLayout expandedProjectInfoView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceLabelTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ConstraintLayout projectInfoView;

  @NonNull
  public final TextView purchaseItemTitleTextView;

  @NonNull
  public final TextView purchaseStateTextView;

  @NonNull
  public final ImageView typeIconImageView;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private PurchaseCardViewBinding(@NonNull CardView rootView, @NonNull Button buyButton,
      @NonNull TextView descriptionLabelTextView, @NonNull TextView descriptionTextView,
      @NonNull AppCompatImageButton expandImageButton,
      @NonNull ConstraintLayout expandedProjectInfoView, @NonNull TextView nameTextView,
      @NonNull TextView priceLabelTextView, @NonNull TextView priceTextView,
      @NonNull ConstraintLayout projectInfoView, @NonNull TextView purchaseItemTitleTextView,
      @NonNull TextView purchaseStateTextView, @NonNull ImageView typeIconImageView) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.descriptionLabelTextView = descriptionLabelTextView;
    this.descriptionTextView = descriptionTextView;
    this.expandImageButton = expandImageButton;
    this.expandedProjectInfoView = expandedProjectInfoView;
    this.nameTextView = nameTextView;
    this.priceLabelTextView = priceLabelTextView;
    this.priceTextView = priceTextView;
    this.projectInfoView = projectInfoView;
    this.purchaseItemTitleTextView = purchaseItemTitleTextView;
    this.purchaseStateTextView = purchaseStateTextView;
    this.typeIconImageView = typeIconImageView;
  }

  /**
   * Returns the same view bind received, typed as CardView so callers need no cast.
   */
  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller has to add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PurchaseCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards, so the inflater returns
    // the layout's own root rather than the parent; parent is still passed so the root receives
    // layout parameters suited to it.
    View root = inflater.inflate(R.layout.purchase_card_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the earliest one is
    // reported; for example, with both buy_button and price_text_view absent, the message names
    // buy_button.
    missingId: {
      id = R.id.buy_button;
      // findViewById searches rootView and all its descendants, so a matching id anywhere in the
      // tree satisfies the check.
      Button buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.description_label_text_view;
      TextView descriptionLabelTextView = rootView.findViewById(id);
      if (descriptionLabelTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.expand_image_button;
      AppCompatImageButton expandImageButton = rootView.findViewById(id);
      if (expandImageButton == null) {
        break missingId;
      }

      id = R.id.expanded_project_info_view;
      ConstraintLayout expandedProjectInfoView = rootView.findViewById(id);
      if (expandedProjectInfoView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.price_label_text_view;
      TextView priceLabelTextView = rootView.findViewById(id);
      if (priceLabelTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.project_info_view;
      ConstraintLayout projectInfoView = rootView.findViewById(id);
      if (projectInfoView == null) {
        break missingId;
      }

      id = R.id.purchase_item_title_text_view;
      TextView purchaseItemTitleTextView = rootView.findViewById(id);
      if (purchaseItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.purchase_state_text_view;
      TextView purchaseStateTextView = rootView.findViewById(id);
      if (purchaseStateTextView == null) {
        break missingId;
      }

      id = R.id.type_icon_image_view;
      ImageView typeIconImageView = rootView.findViewById(id);
      if (typeIconImageView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a CardView.
      return new PurchaseCardViewBinding((CardView) rootView, buyButton, descriptionLabelTextView,
          descriptionTextView, expandImageButton, expandedProjectInfoView, nameTextView,
          priceLabelTextView, priceTextView, projectInfoView, purchaseItemTitleTextView,
          purchaseStateTextView, typeIconImageView);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
