/*
 * Wraps the project_info_card_view layout, a CardView holding fourteen child views in typed
 * fields. These include the text views, an expand button, two constraint layouts, a chip group, an
 * actions button and a type icon. The inflate methods inflate the card and pass its root to bind.
 * bind looks up every child in a fixed order and builds the binding only when all fourteen are
 * present. Otherwise it throws a NullPointerException naming the first missing ID. The fields are
 * final, so the binding stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.google.android.material.chip.ChipGroup;

/**
 * getRoot is typed as CardView, so callers can set card properties on it without casting.
 */
public final class ProjectInfoCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView createdTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * The field is typed AppCompatImageButton, so the view with this ID must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton expandImageButton;

  @NonNull
  public final ConstraintLayout expandedProjectInfoView;

  @NonNull
  public final ImageButton imageButtonProjectActions;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ConstraintLayout projectInfoView;

  @NonNull
  public final ChipGroup tagsChipGroup;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView typeIconImageView;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final TextView updatedTextView;

  /**
   * Many parameters share the TextView type. Swapping two of them here or in bind's call still
   * compiles but wires the wrong views to the fields.
   */
  private ProjectInfoCardViewBinding(@NonNull CardView rootView,
      @NonNull TextView createdTextView, @NonNull TextView descriptionTextView,
      @NonNull AppCompatImageButton expandImageButton,
      @NonNull ConstraintLayout expandedProjectInfoView,
      @NonNull ImageButton imageButtonProjectActions, @NonNull TextView nameTextView,
      @NonNull ConstraintLayout projectInfoView, @NonNull ChipGroup tagsChipGroup,
      @NonNull TextView textView, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull ImageView typeIconImageView, @NonNull TextView typeTextView,
      @NonNull TextView updatedTextView) {
    this.rootView = rootView;
    this.createdTextView = createdTextView;
    this.descriptionTextView = descriptionTextView;
    this.expandImageButton = expandImageButton;
    this.expandedProjectInfoView = expandedProjectInfoView;
    this.imageButtonProjectActions = imageButtonProjectActions;
    this.nameTextView = nameTextView;
    this.projectInfoView = projectInfoView;
    this.tagsChipGroup = tagsChipGroup;
    this.textView = textView;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.typeIconImageView = typeIconImageView;
    this.typeTextView = typeTextView;
    this.updatedTextView = updatedTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectInfoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the CardView root, which bind casts. Attaching to a non-null
    // parent happens separately below when requested.
    View root = inflater.inflate(R.layout.project_info_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoCardViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The fourteen lookups run in the order the constructor takes its parameters. The first one
    // that returns null decides the reported ID.
    missingId: {
      id = R.id.created_text_view;
      TextView createdTextView = rootView.findViewById(id);
      if (createdTextView == null) {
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

      id = R.id.image_button_project_actions;
      ImageButton imageButtonProjectActions = rootView.findViewById(id);
      if (imageButtonProjectActions == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.project_info_view;
      ConstraintLayout projectInfoView = rootView.findViewById(id);
      if (projectInfoView == null) {
        break missingId;
      }

      // ChipGroup comes from the Material Components library, so the layout element with this ID
      // must be that class or a subclass.
      id = R.id.tags_chip_group;
      ChipGroup tagsChipGroup = rootView.findViewById(id);
      if (tagsChipGroup == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.type_icon_image_view;
      ImageView typeIconImageView = rootView.findViewById(id);
      if (typeIconImageView == null) {
        break missingId;
      }

      id = R.id.type_text_view;
      TextView typeTextView = rootView.findViewById(id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.updated_text_view;
      TextView updatedTextView = rootView.findViewById(id);
      if (updatedTextView == null) {
        break missingId;
      }

      // The cast requires the card's root to be a CardView. All fourteen locals are non-null at
      // this point because every null case breaks out of the block.
      return new ProjectInfoCardViewBinding((CardView) rootView, createdTextView,
          descriptionTextView, expandImageButton, expandedProjectInfoView, imageButtonProjectActions,
          nameTextView, projectInfoView, tagsChipGroup, textView, textView5, textView6,
          typeIconImageView, typeTextView, updatedTextView);
    }
    // For example, if the first twelve lookups succeed but type_text_view is missing, id still
    // holds type_text_view and the message names it. updated_text_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
