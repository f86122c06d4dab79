/*
 * Gives typed access to the views of the bottom_sheet_code_snippet_picker layout: a
 * ConstraintLayout root plus one ImageButton, one RecyclerView and one TextView. Both inflate
 * overloads end in bind, which is the only caller of the private constructor, so an instance
 * exists only when all three child views were found.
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

public final class BottomSheetCodeSnippetPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelPicker;

  @NonNull
  public final RecyclerView recyclerViewAudioResources;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetCodeSnippetPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelPicker, @NonNull RecyclerView recyclerViewAudioResources,
      @NonNull TextView textViewTitle) {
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
  public static BottomSheetCodeSnippetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCodeSnippetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand on the next step, so bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_code_snippet_picker, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCodeSnippetPickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.button_cancel_picker;
      ImageButton buttonCancelPicker = rootView.findViewById(id);
      if (buttonCancelPicker == null) {
        break missingId;
      }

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

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException here even though every child was found.
      return new BottomSheetCodeSnippetPickerBinding((ConstraintLayout) rootView,
          buttonCancelPicker, recyclerViewAudioResources, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
