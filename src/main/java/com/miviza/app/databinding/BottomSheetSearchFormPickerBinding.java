/*
 * Provides typed handles to the views of the bottom_sheet_search_form_picker layout: six image
 * buttons, a keyword EditText, a title TextView and a FormFlowLayout. inflate builds the view tree
 * and bind resolves each view by ID against its root, calling the private constructor only once
 * all of them are found, so every field of a returned binding is set. getRoot exposes the
 * ConstraintLayout at the top of the tree.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.editor.widget.FormFlowLayout;

public final class BottomSheetSearchFormPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBrowseComponents;

  @NonNull
  public final ImageButton buttonCancelSearch;

  @NonNull
  public final ImageButton buttonMorePickers;

  @NonNull
  public final ImageButton buttonParseComponent;

  @NonNull
  public final ImageButton buttonRecentComponents;

  /**
   * Declared with the FormFlowLayout type, so the layout must place that class or a subclass under
   * flow_layout_search_results, or bind throws ClassCastException.
   */
  @NonNull
  public final FormFlowLayout flowLayoutSearchResults;

  @NonNull
  public final ImageButton imageButtonClearKeyword;

  @NonNull
  public final EditText textComponentKeyword;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetSearchFormPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBrowseComponents, @NonNull ImageButton buttonCancelSearch,
      @NonNull ImageButton buttonMorePickers, @NonNull ImageButton buttonParseComponent,
      @NonNull ImageButton buttonRecentComponents, @NonNull FormFlowLayout flowLayoutSearchResults,
      @NonNull ImageButton imageButtonClearKeyword, @NonNull EditText textComponentKeyword,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBrowseComponents = buttonBrowseComponents;
    this.buttonCancelSearch = buttonCancelSearch;
    this.buttonMorePickers = buttonMorePickers;
    this.buttonParseComponent = buttonParseComponent;
    this.buttonRecentComponents = buttonRecentComponents;
    this.flowLayoutSearchResults = flowLayoutSearchResults;
    this.imageButtonClearKeyword = imageButtonClearKeyword;
    this.textComponentKeyword = textComponentKeyword;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSearchFormPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSearchFormPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is passed only for layout params, and the separate addView
    // handles attachment, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_search_form_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSearchFormPickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      id = R.id.button_browse_components;
      ImageButton buttonBrowseComponents = rootView.findViewById(id);
      if (buttonBrowseComponents == null) {
        break missingId;
      }

      id = R.id.button_cancel_search;
      ImageButton buttonCancelSearch = rootView.findViewById(id);
      if (buttonCancelSearch == null) {
        break missingId;
      }

      id = R.id.button_more_pickers;
      ImageButton buttonMorePickers = rootView.findViewById(id);
      if (buttonMorePickers == null) {
        break missingId;
      }

      id = R.id.button_parse_component;
      ImageButton buttonParseComponent = rootView.findViewById(id);
      if (buttonParseComponent == null) {
        break missingId;
      }

      id = R.id.button_recent_components;
      ImageButton buttonRecentComponents = rootView.findViewById(id);
      if (buttonRecentComponents == null) {
        break missingId;
      }

      id = R.id.flow_layout_search_results;
      // The assignment checks the view's class as well as its presence, so a missing view and a
      // view of the wrong class fail differently: the first reaches the missing-ID message, the
      // second throws ClassCastException here.
      FormFlowLayout flowLayoutSearchResults = rootView.findViewById(id);
      if (flowLayoutSearchResults == null) {
        break missingId;
      }

      // image_button_clear_keyword is a separate ID from the other buttons, so a layout that drops
      // it fails bind even though the five other image buttons are present.
      id = R.id.image_button_clear_keyword;
      ImageButton imageButtonClearKeyword = rootView.findViewById(id);
      if (imageButtonClearKeyword == null) {
        break missingId;
      }

      id = R.id.text_component_keyword;
      EditText textComponentKeyword = rootView.findViewById(id);
      if (textComponentKeyword == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the arguments follow the constructor's
      // parameter order, which matters because several share the ImageButton type and a swap would
      // still compile.
      return new BottomSheetSearchFormPickerBinding((ConstraintLayout) rootView,
          buttonBrowseComponents, buttonCancelSearch, buttonMorePickers, buttonParseComponent,
          buttonRecentComponents, flowLayoutSearchResults, imageButtonClearKeyword,
          textComponentKeyword, textViewTitle);
    }
    // Lookups run in code order, so when button_more_pickers and text_view_title are both missing,
    // id holds R.id.button_more_pickers at the break and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
