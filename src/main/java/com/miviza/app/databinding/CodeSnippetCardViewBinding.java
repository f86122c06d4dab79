/*
 * Connects a snippet card layout to typed fields. The CardView root itself serves as the resource
 * card, and seven child views are resolved by id. inflate creates the tree and passes its root to
 * bind. bind resolves the children in a fixed order and throws at the first missing one. The card
 * exposes an actions button that the plain snippet item layout does not have.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.editor.widget.HorizontalFormsLayout;

public final class CodeSnippetCardViewBinding implements ViewBinding {
  /**
   * Same object as cardViewResource. bind passes the root for both fields.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: it is the root view cast to CardView, so it always matches getRoot.
   */
  @NonNull
  public final CardView cardViewResource;

  @NonNull
  public final HorizontalFormsLayout horizontalFormsLayout;

  @NonNull
  public final ImageButton imageButtonResourceActions;

  @NonNull
  public final ImageView imageViewResourceIcon;

  @NonNull
  public final ConstraintLayout layoutCodeSnippetPreview;

  @NonNull
  public final ConstraintLayout layoutResourceView;

  @NonNull
  public final HorizontalScrollView scrollViewForm;

  @NonNull
  public final TextView textViewName;

  private CodeSnippetCardViewBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewResource, @NonNull HorizontalFormsLayout horizontalFormsLayout,
      @NonNull ImageButton imageButtonResourceActions, @NonNull ImageView imageViewResourceIcon,
      @NonNull ConstraintLayout layoutCodeSnippetPreview,
      @NonNull ConstraintLayout layoutResourceView, @NonNull HorizontalScrollView scrollViewForm,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.cardViewResource = cardViewResource;
    this.horizontalFormsLayout = horizontalFormsLayout;
    this.imageButtonResourceActions = imageButtonResourceActions;
    this.imageViewResourceIcon = imageViewResourceIcon;
    this.layoutCodeSnippetPreview = layoutCodeSnippetPreview;
    this.layoutResourceView = layoutResourceView;
    this.scrollViewForm = scrollViewForm;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeSnippetCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the card is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeSnippetCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the card. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.code_snippet_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeSnippetCardViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The error path reads it to name the first missing
    // child.
    int id;
    missingId: {
      // Casts the root itself with no lookup or null check. A root that is not a CardView throws
      // ClassCastException here, before any id is searched.
      CardView cardViewResource = (CardView) rootView;

      // From this point the seven children are looked up in order, and the first null result jumps
      // to the error path.
      id = R.id.horizontal_forms_layout;
      HorizontalFormsLayout horizontalFormsLayout = rootView.findViewById(id);
      if (horizontalFormsLayout == null) {
        break missingId;
      }

      id = R.id.image_button_resource_actions;
      ImageButton imageButtonResourceActions = rootView.findViewById(id);
      if (imageButtonResourceActions == null) {
        break missingId;
      }

      id = R.id.image_view_resource_icon;
      ImageView imageViewResourceIcon = rootView.findViewById(id);
      if (imageViewResourceIcon == null) {
        break missingId;
      }

      id = R.id.layout_code_snippet_preview;
      ConstraintLayout layoutCodeSnippetPreview = rootView.findViewById(id);
      if (layoutCodeSnippetPreview == null) {
        break missingId;
      }

      id = R.id.layout_resource_view;
      ConstraintLayout layoutResourceView = rootView.findViewById(id);
      if (layoutResourceView == null) {
        break missingId;
      }

      id = R.id.scroll_view_form;
      HorizontalScrollView scrollViewForm = rootView.findViewById(id);
      if (scrollViewForm == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as cardViewResource, so both
      // fields refer to one view.
      return new CodeSnippetCardViewBinding((CardView) rootView, cardViewResource,
          horizontalFormsLayout, imageButtonResourceActions, imageViewResourceIcon,
          layoutCodeSnippetPreview, layoutResourceView, scrollViewForm, textViewName);
    }
    // The numeric id becomes its resource name, so the exception message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
