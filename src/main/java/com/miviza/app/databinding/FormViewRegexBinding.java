/*
 * Inflates or wraps the form_view_regex layout and exposes its ConstraintLayout root, an image
 * view and the value text view as final fields. Both inflate overloads end in bind. bind looks up
 * each required child by id and throws a NullPointerException naming the first one missing. Only
 * after every lookup succeeds does it call the private constructor, so every field of a built
 * instance is non-null.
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

/**
 * A view binding class for the {@link FormViewRegex} view.
 */
public final class FormViewRegexBinding implements ViewBinding {
  /**
   * Same object as layoutRoot, because bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView that displays a specific image or icon.
   */
  @NonNull
  public final ImageView imageViewAudioFile;

  /**
   * The constraint layout root `FormViewRegex` view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A `TextView` that displays the `displayableValue` (i.e. the regular
   * expression as string) of the `FormViewRegex` view.
   */
  @NonNull
  public final TextView textViewDisplayableValue;

  private FormViewRegexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAudioFile, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView textViewDisplayableValue) {
    this.rootView = rootView;
    this.imageViewAudioFile = imageViewAudioFile;
    this.layoutRoot = layoutRoot;
    this.textViewDisplayableValue = textViewDisplayableValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewRegexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the view comes back detached and no
    // parent's layout params are applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewRegexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so inflate returns the layout's own root
    // for bind. parent, when given, only supplies layout params, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.form_view_regex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewRegexBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the one shared throw below. id still holds the id of the
    // lookup that failed, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.image_view_audio_file;
      ImageView imageViewAudioFile = rootView.findViewById(id);
      if (imageViewAudioFile == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; this happens only
      // after the image lookup has passed.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_view_displayable_value;
      TextView textViewDisplayableValue = rootView.findViewById(id);
      if (textViewDisplayableValue == null) {
        break missingId;
      }

      return new FormViewRegexBinding((ConstraintLayout) rootView, imageViewAudioFile, layoutRoot,
          textViewDisplayableValue);
    }
    // getResourceName turns the failed id into its full name, such as
    // package:id/text_view_displayable_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
