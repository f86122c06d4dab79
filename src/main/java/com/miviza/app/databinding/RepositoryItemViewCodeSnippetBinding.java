/*
 * Gives typed access to the views of the code-snippet list item layout: a forms layout inside a
 * horizontal scroll view, preview and actions image buttons, an image, a spacer and a title. Both
 * inflate overloads load the layout and pass its root to bind. Callers with an existing root can
 * call bind directly. bind looks up every view once, and it either returns an instance with all
 * fields set or throws, so holders never have to null-check these fields.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.editor.widget.HorizontalFormsLayout;

public final class RepositoryItemViewCodeSnippetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalFormsLayout horizontalFormsLayout;

  @NonNull
  public final AppCompatImageButton imageButtonItemActions;

  @NonNull
  public final AppCompatImageButton imageButtonPreview;

  @NonNull
  public final ImageView imageViewCodeSnippet;

  /**
   * This is not found by ID. bind fills it with the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final HorizontalScrollView scrollViewForm;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewResourceTitle;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * before calling this.
   */
  private RepositoryItemViewCodeSnippetBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalFormsLayout horizontalFormsLayout,
      @NonNull AppCompatImageButton imageButtonItemActions,
      @NonNull AppCompatImageButton imageButtonPreview, @NonNull ImageView imageViewCodeSnippet,
      @NonNull ConstraintLayout layoutRoot, @NonNull HorizontalScrollView scrollViewForm,
      @NonNull Space space, @NonNull TextView textViewResourceTitle) {
    this.rootView = rootView;
    this.horizontalFormsLayout = horizontalFormsLayout;
    this.imageButtonItemActions = imageButtonItemActions;
    this.imageButtonPreview = imageButtonPreview;
    this.imageViewCodeSnippet = imageViewCodeSnippet;
    this.layoutRoot = layoutRoot;
    this.scrollViewForm = scrollViewForm;
    this.space = space;
    this.textViewResourceTitle = textViewResourceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepositoryItemViewCodeSnippetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryItemViewCodeSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // happens separately below, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.repository_item_view_code_snippet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryItemViewCodeSnippetBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When a lookup returns null, the break
    // leaves the labelled block with id still naming that view, and the code after the block
    // reports it.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first absent view is reported. For example, if
      // image_button_preview and space are both missing, id stops at image_button_preview and
      // space is never searched. Each cast throws ClassCastException if the view under that ID has
      // a different type.
      id = R.id.horizontal_forms_layout;
      HorizontalFormsLayout horizontalFormsLayout = (HorizontalFormsLayout) rootView.findViewById(id);
      if (horizontalFormsLayout == null) {
        break missingId;
      }

      id = R.id.image_button_item_actions;
      AppCompatImageButton imageButtonItemActions = (AppCompatImageButton) rootView.findViewById(id);
      if (imageButtonItemActions == null) {
        break missingId;
      }

      id = R.id.image_button_preview;
      AppCompatImageButton imageButtonPreview = (AppCompatImageButton) rootView.findViewById(id);
      if (imageButtonPreview == null) {
        break missingId;
      }

      id = R.id.image_view_code_snippet;
      ImageView imageViewCodeSnippet = (ImageView) rootView.findViewById(id);
      if (imageViewCodeSnippet == null) {
        break missingId;
      }

      // Because this comes from the root rather than a child search, it can never be missing. A
      // root of another type fails here with ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.scroll_view_form;
      HorizontalScrollView scrollViewForm = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollViewForm == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_view_resource_title;
      TextView textViewResourceTitle = (TextView) rootView.findViewById(id);
      if (textViewResourceTitle == null) {
        break missingId;
      }

      // Reached only after all seven child lookups have succeeded.
      return new RepositoryItemViewCodeSnippetBinding((ConstraintLayout) rootView,
          horizontalFormsLayout, imageButtonItemActions, imageButtonPreview,
          imageViewCodeSnippet, layoutRoot, scrollViewForm, space, textViewResourceTitle);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the message names
    // the missing element rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
