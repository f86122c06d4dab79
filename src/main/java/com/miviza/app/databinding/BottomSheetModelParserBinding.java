/*
 * Binds eleven child views of the bottom_sheet_model_parser layout into one object whose fields
 * never change, including a HorizontalFormsLayout and two scroll containers. Both inflate
 * overloads create the layout detached and pass the root to bind, and bind can also be used on a
 * root inflated elsewhere. Lookups run in a fixed order, and the first id with no matching view
 * stops the process with a NullPointerException naming it. As a result, no binding exists with a
 * missing view.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.editor.widget.HorizontalFormsLayout;

/**
 * Only bind constructs instances. Once built, each field refers to the view found under the given
 * root for the binding's whole life.
 */
public final class BottomSheetModelParserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBrowseComponents;

  @NonNull
  public final ImageButton buttonCancelParse;

  @NonNull
  public final ImageButton buttonCommitEdit;

  @NonNull
  public final ImageButton buttonMorePickers;

  @NonNull
  public final ImageButton buttonRecentComponents;

  @NonNull
  public final ImageButton buttonSearchComponents;

  @NonNull
  public final EditText editTextForm;

  /**
   * The layout must hold a view of this class, or a subclass, under this id. A view of another
   * class with the same id fails with ClassCastException at the lookup rather than with the
   * missing-view message.
   */
  @NonNull
  public final HorizontalFormsLayout horizontalFormsLayout;

  /**
   * There are two different scroll containers: scrollViewEditForm is a vertical NestedScrollView
   * and scrollViewForm is a HorizontalScrollView. Both must be present.
   */
  @NonNull
  public final NestedScrollView scrollViewEditForm;

  @NonNull
  public final HorizontalScrollView scrollViewForm;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores the arguments as given. It is reached only from bind, after each argument was checked
   * for null.
   */
  private BottomSheetModelParserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBrowseComponents, @NonNull ImageButton buttonCancelParse,
      @NonNull ImageButton buttonCommitEdit, @NonNull ImageButton buttonMorePickers,
      @NonNull ImageButton buttonRecentComponents, @NonNull ImageButton buttonSearchComponents,
      @NonNull EditText editTextForm, @NonNull HorizontalFormsLayout horizontalFormsLayout,
      @NonNull NestedScrollView scrollViewEditForm, @NonNull HorizontalScrollView scrollViewForm,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBrowseComponents = buttonBrowseComponents;
    this.buttonCancelParse = buttonCancelParse;
    this.buttonCommitEdit = buttonCommitEdit;
    this.buttonMorePickers = buttonMorePickers;
    this.buttonRecentComponents = buttonRecentComponents;
    this.buttonSearchComponents = buttonSearchComponents;
    this.editTextForm = editTextForm;
    this.horizontalFormsLayout = horizontalFormsLayout;
    this.scrollViewEditForm = scrollViewEditForm;
    this.scrollViewForm = scrollViewForm;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetModelParserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetModelParserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets suitable layout parameters. Attaching
    // happens by hand below, so the returned binding is always built from the layout root.
    View root = inflater.inflate(R.layout.bottom_sheet_model_parser, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetModelParserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_browse_components;
      ImageButton buttonBrowseComponents = rootView.findViewById(id);
      if (buttonBrowseComponents == null) {
        break missingId;
      }

      id = R.id.button_cancel_parse;
      ImageButton buttonCancelParse = rootView.findViewById(id);
      if (buttonCancelParse == null) {
        break missingId;
      }

      id = R.id.button_commit_edit;
      ImageButton buttonCommitEdit = rootView.findViewById(id);
      if (buttonCommitEdit == null) {
        break missingId;
      }

      id = R.id.button_more_pickers;
      ImageButton buttonMorePickers = rootView.findViewById(id);
      if (buttonMorePickers == null) {
        break missingId;
      }

      id = R.id.button_recent_components;
      ImageButton buttonRecentComponents = rootView.findViewById(id);
      if (buttonRecentComponents == null) {
        break missingId;
      }

      id = R.id.button_search_components;
      ImageButton buttonSearchComponents = rootView.findViewById(id);
      if (buttonSearchComponents == null) {
        break missingId;
      }

      id = R.id.edit_text_form;
      EditText editTextForm = rootView.findViewById(id);
      if (editTextForm == null) {
        break missingId;
      }

      id = R.id.horizontal_forms_layout;
      HorizontalFormsLayout horizontalFormsLayout = rootView.findViewById(id);
      if (horizontalFormsLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view_edit_form;
      NestedScrollView scrollViewEditForm = rootView.findViewById(id);
      if (scrollViewEditForm == null) {
        break missingId;
      }

      id = R.id.scroll_view_form;
      HorizontalScrollView scrollViewForm = rootView.findViewById(id);
      if (scrollViewForm == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point. The root is then cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new BottomSheetModelParserBinding((ConstraintLayout) rootView, buttonBrowseComponents,
          buttonCancelParse, buttonCommitEdit, buttonMorePickers, buttonRecentComponents,
          buttonSearchComponents, editTextForm, horizontalFormsLayout, scrollViewEditForm,
          scrollViewForm, textViewTitle);
    }
    // id keeps the value of the failing step, because each step overwrites it before its lookup
    // and the block exits right after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
