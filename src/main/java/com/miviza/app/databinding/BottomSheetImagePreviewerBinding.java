/*
 * Inflates or wraps the bottom_sheet_image_previewer layout and exposes its root ConstraintLayout
 * plus an ImageButton, an ImageView and a TextView as final fields. Both inflate overloads end in
 * bind. Because the constructor is private, bind is the only way to get an instance, and it either
 * finds all three views or throws, so a returned binding holds no null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetImagePreviewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageView imageViewPreview;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetImagePreviewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull ImageView imageViewPreview,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageViewPreview = imageViewPreview;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same View object that was passed to bind, typed as its ConstraintLayout root.
    return rootView;
  }

  @NonNull
  public static BottomSheetImagePreviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImagePreviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the call returns the inflated root rather
    // than the parent. Here parent only supplies layout params, and attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_image_previewer, parent, false);
    if (attachToParent) {
      // This dereferences parent, so calling with a null parent and attachToParent true throws
      // NullPointerException. The one-argument inflate passes false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImagePreviewerBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error path as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.image_view_preview;
      ImageView imageViewPreview = rootView.findViewById(id);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new BottomSheetImagePreviewerBinding((ConstraintLayout) rootView, buttonClose,
          imageViewPreview, textViewTitle);
    }
    // id still holds the lookup that failed, so the message names that view, for example an entry
    // ending in id/button_close when the close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
