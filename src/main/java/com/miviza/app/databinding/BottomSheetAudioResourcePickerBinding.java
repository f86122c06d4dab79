/*
 * Binds the bottom_sheet_audio_resource_picker layout: a cancel button, a RecyclerView and a
 * title. Callers either inflate it, which calls bind on the new tree, or call bind on an existing
 * root. bind fails fast if any of the three views is missing.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetAudioResourcePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelPicker;

  @NonNull
  public final RecyclerView recyclerViewAudioResources;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetAudioResourcePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelPicker,
      @NonNull RecyclerView recyclerViewAudioResources, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelPicker = buttonCancelPicker;
    this.recyclerViewAudioResources = recyclerViewAudioResources;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAudioResourcePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters in the XML root are not applied against any container;
    // use the three-argument overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAudioResourcePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_audio_resource_picker, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAudioResourcePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_cancel_picker;
      ImageButton buttonCancelPicker = rootView.findViewById(id);
      if (buttonCancelPicker == null) {
        break missingId;
      }

      // The editor sheet uses the same ID. The lookup is limited to this rootView, so the shared
      // name does not confuse the two sheets.
      id = R.id.recycler_view_audio_resources;
      RecyclerView recyclerViewAudioResources = rootView.findViewById(id);
      if (recyclerViewAudioResources == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new BottomSheetAudioResourcePickerBinding((ConstraintLayout) rootView,
          buttonCancelPicker, recyclerViewAudioResources, textViewTitle);
    }
    // Runs only after a break, with id naming the first view, in lookup order, that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
