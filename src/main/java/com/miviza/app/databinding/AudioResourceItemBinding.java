/*
 * View binding for the audio_resource_item layout. inflate builds the layout, and bind finds the
 * play button and then the file-name text view by id. Because the lookups are ordered, a layout
 * missing both reports the play button. The holder is created only when both are found, and the
 * root must be a ConstraintLayout.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class AudioResourceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonPlay;

  @NonNull
  public final TextView textViewAudioFileName;

  private AudioResourceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonPlay, @NonNull TextView textViewAudioFileName) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.textViewAudioFileName = textViewAudioFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually only when asked, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.audio_resource_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioResourceItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id set to the missing view's id, and the later lookups
    // are skipped.
    missingId: {
      id = R.id.button_play;
      AppCompatImageButton buttonPlay = rootView.findViewById(id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.text_view_audio_file_name;
      TextView textViewAudioFileName = rootView.findViewById(id);
      if (textViewAudioFileName == null) {
        break missingId;
      }

      // Casts the root; a layout with a different root type throws ClassCastException.
      return new AudioResourceItemBinding((ConstraintLayout) rootView, buttonPlay,
          textViewAudioFileName);
    }
    // Converts the id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
