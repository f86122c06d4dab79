/*
 * Holds typed references to a ConstraintLayout root, an audio-file image and a displayable-value
 * text, with the root also exposed as layoutRoot. inflate builds form_view_audio_resource and
 * passes it to bind, which finds the image first and then the text by id.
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

public final class FormViewAudioResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAudioFile;

  /**
   * This is the same object as the root and is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textViewDisplayableValue;

  private FormViewAudioResourceBinding(@NonNull ConstraintLayout rootView,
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
  public static FormViewAudioResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewAudioResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind then requires the inflated form_view_audio_resource tree to contain both
    // image_view_audio_file and text_view_displayable_value.
    View root = inflater.inflate(R.layout.form_view_audio_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewAudioResourceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.image_view_audio_file;
      ImageView imageViewAudioFile = rootView.findViewById(id);
      if (imageViewAudioFile == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a wrong root type is only detected once the
      // image view is found. It then throws ClassCastException instead of the missing-view error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // Several form layouts here share the id text_view_displayable_value. The lookup is scoped
      // to this root, so matches in other trees are never seen.
      id = R.id.text_view_displayable_value;
      TextView textViewDisplayableValue = rootView.findViewById(id);
      if (textViewDisplayableValue == null) {
        break missingId;
      }

      return new FormViewAudioResourceBinding((ConstraintLayout) rootView, imageViewAudioFile,
          layoutRoot, textViewDisplayableValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
