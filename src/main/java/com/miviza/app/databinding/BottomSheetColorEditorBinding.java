/*
 * Gives typed access to the bottom_sheet_color_editor layout: a ConstraintLayout root holding six
 * ImageButtons, four EditTexts, five TextViews, a TabLayout, a plain preview View and a
 * NoSwipingViewPager. Callers either inflate a new tree or bind an existing one, then read the
 * public final fields or getRoot. bind is the only caller of the private constructor and checks
 * every view for null first, so each field of an instance is non-null for its whole life.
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
import com.google.android.material.tabs.TabLayout;

import org.pritalor.api.view.NoSwipingViewPager;

public final class BottomSheetColorEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final ImageButton buttonCopyForm;

  @NonNull
  public final ImageButton buttonDeleteForm;

  @NonNull
  public final ImageButton buttonFormActions;

  @NonNull
  public final ImageButton buttonReplaceForm;

  @NonNull
  public final ImageButton buttonSelectColor;

  @NonNull
  public final EditText editTextAlpha;

  @NonNull
  public final EditText editTextBlue;

  @NonNull
  public final EditText editTextGreen;

  @NonNull
  public final EditText editTextRed;

  @NonNull
  public final TabLayout tabLayoutColorEditor;

  @NonNull
  public final TextView textViewLabelA;

  @NonNull
  public final TextView textViewLabelB;

  @NonNull
  public final TextView textViewLabelG;

  @NonNull
  public final TextView textViewLabelR;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewColorPreview;

  @NonNull
  public final NoSwipingViewPager viewPagerTabs;

  /**
   * Many parameters share a type, among them four EditTexts and five TextViews. If their order
   * changes here and bind's call does not match, the code still compiles and silently puts one
   * view into another's field.
   */
  private BottomSheetColorEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCopyForm,
      @NonNull ImageButton buttonDeleteForm, @NonNull ImageButton buttonFormActions,
      @NonNull ImageButton buttonReplaceForm, @NonNull ImageButton buttonSelectColor,
      @NonNull EditText editTextAlpha, @NonNull EditText editTextBlue,
      @NonNull EditText editTextGreen, @NonNull EditText editTextRed,
      @NonNull TabLayout tabLayoutColorEditor, @NonNull TextView textViewLabelA,
      @NonNull TextView textViewLabelB, @NonNull TextView textViewLabelG,
      @NonNull TextView textViewLabelR, @NonNull TextView textViewTitle,
      @NonNull View viewColorPreview, @NonNull NoSwipingViewPager viewPagerTabs) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCopyForm = buttonCopyForm;
    this.buttonDeleteForm = buttonDeleteForm;
    this.buttonFormActions = buttonFormActions;
    this.buttonReplaceForm = buttonReplaceForm;
    this.buttonSelectColor = buttonSelectColor;
    this.editTextAlpha = editTextAlpha;
    this.editTextBlue = editTextBlue;
    this.editTextGreen = editTextGreen;
    this.editTextRed = editTextRed;
    this.tabLayoutColorEditor = tabLayoutColorEditor;
    this.textViewLabelA = textViewLabelA;
    this.textViewLabelB = textViewLabelB;
    this.textViewLabelG = textViewLabelG;
    this.textViewLabelR = textViewLabelR;
    this.textViewTitle = textViewTitle;
    this.viewColorPreview = viewColorPreview;
    this.viewPagerTabs = viewPagerTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, not a fresh inflation, so repeated calls give the same
    // view.
    return rootView;
  }

  @NonNull
  public static BottomSheetColorEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from.
    // Those params then come from whatever container the caller later adds the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetColorEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The inflater then returns the layout's
    // own root, where a true value would return the parent, so bind receives the view it expects.
    View root = inflater.inflate(R.layout.bottom_sheet_color_editor, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetColorEditorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.button_cancel_edit;
      ImageButton buttonCancelEdit = rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      id = R.id.button_copy_form;
      ImageButton buttonCopyForm = rootView.findViewById(id);
      if (buttonCopyForm == null) {
        break missingId;
      }

      id = R.id.button_delete_form;
      ImageButton buttonDeleteForm = rootView.findViewById(id);
      if (buttonDeleteForm == null) {
        break missingId;
      }

      id = R.id.button_form_actions;
      ImageButton buttonFormActions = rootView.findViewById(id);
      if (buttonFormActions == null) {
        break missingId;
      }

      id = R.id.button_replace_form;
      ImageButton buttonReplaceForm = rootView.findViewById(id);
      if (buttonReplaceForm == null) {
        break missingId;
      }

      id = R.id.button_select_color;
      ImageButton buttonSelectColor = rootView.findViewById(id);
      if (buttonSelectColor == null) {
        break missingId;
      }

      id = R.id.edit_text_alpha;
      EditText editTextAlpha = rootView.findViewById(id);
      if (editTextAlpha == null) {
        break missingId;
      }

      id = R.id.edit_text_blue;
      EditText editTextBlue = rootView.findViewById(id);
      if (editTextBlue == null) {
        break missingId;
      }

      id = R.id.edit_text_green;
      EditText editTextGreen = rootView.findViewById(id);
      if (editTextGreen == null) {
        break missingId;
      }

      id = R.id.edit_text_red;
      EditText editTextRed = rootView.findViewById(id);
      if (editTextRed == null) {
        break missingId;
      }

      id = R.id.tab_layout_color_editor;
      TabLayout tabLayoutColorEditor = rootView.findViewById(id);
      if (tabLayoutColorEditor == null) {
        break missingId;
      }

      id = R.id.text_view_label_a;
      TextView textViewLabelA = rootView.findViewById(id);
      if (textViewLabelA == null) {
        break missingId;
      }

      id = R.id.text_view_label_b;
      TextView textViewLabelB = rootView.findViewById(id);
      if (textViewLabelB == null) {
        break missingId;
      }

      id = R.id.text_view_label_g;
      TextView textViewLabelG = rootView.findViewById(id);
      if (textViewLabelG == null) {
        break missingId;
      }

      id = R.id.text_view_label_r;
      TextView textViewLabelR = rootView.findViewById(id);
      if (textViewLabelR == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_color_preview;
      // The preview is held as a plain View, so any view class carrying this id satisfies the
      // lookup.
      View viewColorPreview = rootView.findViewById(id);
      if (viewColorPreview == null) {
        break missingId;
      }

      id = R.id.view_pager_tabs;
      // The generic findViewById result is cast on assignment. A view with this id but of another
      // class fails with ClassCastException rather than the missing-view message.
      NoSwipingViewPager viewPagerTabs = rootView.findViewById(id);
      if (viewPagerTabs == null) {
        break missingId;
      }

      // The unchecked cast of rootView means a root that is not a ConstraintLayout throws
      // ClassCastException, even after all eighteen lookups succeed.
      return new BottomSheetColorEditorBinding((ConstraintLayout) rootView, buttonCancelEdit,
          buttonCopyForm, buttonDeleteForm, buttonFormActions, buttonReplaceForm, buttonSelectColor,
          editTextAlpha, editTextBlue, editTextGreen, editTextRed, tabLayoutColorEditor,
          textViewLabelA, textViewLabelB, textViewLabelG, textViewLabelR, textViewTitle,
          viewColorPreview, viewPagerTabs);
    }
    // Converts the numeric id left in id into its resource name for the message. This is reached
    // only through a break, because a full match returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
