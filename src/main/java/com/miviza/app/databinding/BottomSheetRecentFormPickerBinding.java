/*
 * Gives typed access to the views of the bottom_sheet_recent_form_picker layout. These are nine
 * required views, including a FormFlowLayout from the editor widget package and a
 * NestedScrollView. Inflating hands the root to bind, which finds each view by id in a fixed order
 * and builds the binding through the private constructor only when all are present. A missing view
 * makes bind throw a NullPointerException with the resource name, and a view of the wrong class
 * makes a cast throw. getRoot returns the root as a ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.editor.widget.FormFlowLayout;

public final class BottomSheetRecentFormPickerBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot; it holds the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is final and non-null, since bind creates the binding only after all nine
   * lookups return a view.
   */
  @NonNull
  public final ImageButton buttonBrowseComponents;

  @NonNull
  public final ImageButton buttonCancelRecents;

  @NonNull
  public final ImageButton buttonMorePickers;

  @NonNull
  public final ImageButton buttonParseComponent;

  @NonNull
  public final ImageButton buttonSearchComponents;

  /**
   * bind casts the view with id flow_layout_recent_components to FormFlowLayout, so the layout
   * must use that class or a subclass there.
   */
  @NonNull
  public final FormFlowLayout flowLayoutRecentComponents;

  @NonNull
  public final NestedScrollView scrollViewRecentComponents;

  @NonNull
  public final TextView textViewNoRecents;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; bind is the only caller and passes the views in field order.
   */
  private BottomSheetRecentFormPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBrowseComponents, @NonNull ImageButton buttonCancelRecents,
      @NonNull ImageButton buttonMorePickers, @NonNull ImageButton buttonParseComponent,
      @NonNull ImageButton buttonSearchComponents,
      @NonNull FormFlowLayout flowLayoutRecentComponents,
      @NonNull NestedScrollView scrollViewRecentComponents,
      @NonNull TextView textViewNoRecents, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBrowseComponents = buttonBrowseComponents;
    this.buttonCancelRecents = buttonCancelRecents;
    this.buttonMorePickers = buttonMorePickers;
    this.buttonParseComponent = buttonParseComponent;
    this.buttonSearchComponents = buttonSearchComponents;
    this.flowLayoutRecentComponents = flowLayoutRecentComponents;
    this.scrollViewRecentComponents = scrollViewRecentComponents;
    this.textViewNoRecents = textViewNoRecents;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecentFormPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecentFormPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root; with true it would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_recent_form_picker, parent, false);
    // Requires a non-null parent; a true flag with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecentFormPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_browse_components;
      ImageButton buttonBrowseComponents = (ImageButton) rootView.findViewById(id);
      if (buttonBrowseComponents == null) {
        break missingId;
      }

      id = R.id.button_cancel_recents;
      ImageButton buttonCancelRecents = (ImageButton) rootView.findViewById(id);
      if (buttonCancelRecents == null) {
        break missingId;
      }

      id = R.id.button_more_pickers;
      ImageButton buttonMorePickers = (ImageButton) rootView.findViewById(id);
      if (buttonMorePickers == null) {
        break missingId;
      }

      id = R.id.button_parse_component;
      ImageButton buttonParseComponent = (ImageButton) rootView.findViewById(id);
      if (buttonParseComponent == null) {
        break missingId;
      }

      id = R.id.button_search_components;
      ImageButton buttonSearchComponents = (ImageButton) rootView.findViewById(id);
      if (buttonSearchComponents == null) {
        break missingId;
      }

      id = R.id.flow_layout_recent_components;
      // A view with this id that is not a FormFlowLayout throws a ClassCastException here instead
      // of being reported as missing.
      FormFlowLayout flowLayoutRecentComponents = (FormFlowLayout) rootView.findViewById(id);
      if (flowLayoutRecentComponents == null) {
        break missingId;
      }

      id = R.id.scroll_view_recent_components;
      NestedScrollView scrollViewRecentComponents = (NestedScrollView) rootView.findViewById(id);
      if (scrollViewRecentComponents == null) {
        break missingId;
      }

      id = R.id.text_view_no_recents;
      TextView textViewNoRecents = (TextView) rootView.findViewById(id);
      if (textViewNoRecents == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = (TextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all nine views were found; a root that is not a ConstraintLayout throws
      // a ClassCastException at this cast.
      return new BottomSheetRecentFormPickerBinding((ConstraintLayout) rootView,
          buttonBrowseComponents, buttonCancelRecents, buttonMorePickers, buttonParseComponent,
          buttonSearchComponents, flowLayoutRecentComponents, scrollViewRecentComponents,
          textViewNoRecents, textViewTitle);
    }
    // The message names the id in full, for example "com.miviza.app:id/text_view_no_recents".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported. For example, if both button_more_pickers and
    // text_view_title are missing, id still equals button_more_pickers when the block breaks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
