/*
 * Binds the bottom_sheet_color_picker layout to typed fields: a ConstraintLayout root with a
 * cancel and a commit ImageButton, four EditTexts, five TextViews, a TabLayout, a plain preview
 * View and a NoSwipingViewPager. Both inflate overloads end in bind. bind alone calls the private
 * constructor, and only after every lookup returned a view, so no instance holds a null field.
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

public final class BottomSheetColorPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelPicker;

  @NonNull
  public final ImageButton buttonCommit;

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
   * Parameter order must match the constructor call at the end of bind. With four EditTexts and
   * five TextViews side by side, a swapped pair would still compile and put the wrong view in a
   * field.
   */
  private BottomSheetColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelPicker, @NonNull ImageButton buttonCommit,
      @NonNull EditText editTextAlpha, @NonNull EditText editTextBlue,
      @NonNull EditText editTextGreen, @NonNull EditText editTextRed,
      @NonNull TabLayout tabLayoutColorEditor, @NonNull TextView textViewLabelA,
      @NonNull TextView textViewLabelB, @NonNull TextView textViewLabelG,
      @NonNull TextView textViewLabelR, @NonNull TextView textViewTitle,
      @NonNull View viewColorPreview, @NonNull NoSwipingViewPager viewPagerTabs) {
    this.rootView = rootView;
    this.buttonCancelPicker = buttonCancelPicker;
    this.buttonCommit = buttonCommit;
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
    return rootView;
  }

  @NonNull
  public static BottomSheetColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are left to whichever
    // container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so the inflater hands back the layout root itself.
    // Attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.bottom_sheet_color_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetColorPickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.button_cancel_picker;
      ImageButton buttonCancelPicker = rootView.findViewById(id);
      if (buttonCancelPicker == null) {
        break missingId;
      }

      id = R.id.button_commit;
      ImageButton buttonCommit = rootView.findViewById(id);
      if (buttonCommit == null) {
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
      // Typed as View, so this lookup accepts any view class with the id.
      View viewColorPreview = rootView.findViewById(id);
      if (viewColorPreview == null) {
        break missingId;
      }

      id = R.id.view_pager_tabs;
      NoSwipingViewPager viewPagerTabs = rootView.findViewById(id);
      // Assigning the generic lookup to NoSwipingViewPager inserts a cast. A differently typed
      // view with this id ends in ClassCastException, not the missing-view message.
      if (viewPagerTabs == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a root that is not a ConstraintLayout fails here with
      // ClassCastException after all lookups passed.
      return new BottomSheetColorPickerBinding((ConstraintLayout) rootView, buttonCancelPicker,
          buttonCommit, editTextAlpha, editTextBlue, editTextGreen, editTextRed,
          tabLayoutColorEditor, textViewLabelA, textViewLabelB, textViewLabelG, textViewLabelR,
          textViewTitle, viewColorPreview, viewPagerTabs);
    }
    // Only a break reaches this point. The numeric id still in id is turned into its resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
