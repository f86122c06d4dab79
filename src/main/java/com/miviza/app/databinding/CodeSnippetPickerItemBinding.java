/*
 * Connects a snippet picker item layout to typed fields. The CardView root serves as the resource
 * card, and seven children are found by id, including a preview image and a snippet name text.
 * inflate creates the tree and passes its root to bind. bind resolves the children in order and
 * throws at the first missing one, so a returned binding has no null fields.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.editor.widget.HorizontalFormsLayout;

public final class CodeSnippetPickerItemBinding implements ViewBinding {
  /**
   * Same object as cardViewResource, because bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Taken from the root by a cast rather than by id, so it is identical to getRoot.
   */
  @NonNull
  public final CardView cardViewResource;

  @NonNull
  public final HorizontalFormsLayout horizontalFormsLayout;

  /**
   * A separate ImageView from imageViewResourceIcon. The two are found under different ids, and
   * both must be in the layout.
   */
  @NonNull
  public final ImageView imageViewPreview;

  @NonNull
  public final ImageView imageViewResourceIcon;

  @NonNull
  public final ConstraintLayout layoutCodeSnippetPreview;

  @NonNull
  public final ConstraintLayout layoutResourceView;

  @NonNull
  public final HorizontalScrollView scrollViewForm;

  @NonNull
  public final TextView textViewCodeSnippetName;

  private CodeSnippetPickerItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewResource, @NonNull HorizontalFormsLayout horizontalFormsLayout,
      @NonNull ImageView imageViewPreview, @NonNull ImageView imageViewResourceIcon,
      @NonNull ConstraintLayout layoutCodeSnippetPreview,
      @NonNull ConstraintLayout layoutResourceView, @NonNull HorizontalScrollView scrollViewForm,
      @NonNull TextView textViewCodeSnippetName) {
    this.rootView = rootView;
    this.cardViewResource = cardViewResource;
    this.horizontalFormsLayout = horizontalFormsLayout;
    this.imageViewPreview = imageViewPreview;
    this.imageViewResourceIcon = imageViewResourceIcon;
    this.layoutCodeSnippetPreview = layoutCodeSnippetPreview;
    this.layoutResourceView = layoutResourceView;
    this.scrollViewForm = scrollViewForm;
    this.textViewCodeSnippetName = textViewCodeSnippetName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeSnippetPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeSnippetPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the item. If attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.code_snippet_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeSnippetPickerItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first child that was not found.
    int id;
    missingId: {
      // The root is cast directly. A root that is not a CardView throws ClassCastException before
      // any lookup.
      CardView cardViewResource = (CardView) rootView;

      // The seven children are looked up in order from here, and the first null result jumps to
      // the error path.
      id = R.id.horizontal_forms_layout;
      HorizontalFormsLayout horizontalFormsLayout = rootView.findViewById(id);
      if (horizontalFormsLayout == null) {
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

      // The name text uses its own id, text_view_code_snippet_name, rather than the text_view_name
      // id used by the other snippet bindings.
      id = R.id.text_view_code_snippet_name;
      TextView textViewCodeSnippetName = rootView.findViewById(id);
      if (textViewCodeSnippetName == null) {
        break missingId;
      }

      // The root is passed as both the binding's root and cardViewResource, so the two fields
      // share one view.
      return new CodeSnippetPickerItemBinding((CardView) rootView, cardViewResource,
          horizontalFormsLayout, imageViewPreview, imageViewResourceIcon,
          layoutCodeSnippetPreview, layoutResourceView, scrollViewForm, textViewCodeSnippetName);
    }
    // Converts the id to its resource name so the exception names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
