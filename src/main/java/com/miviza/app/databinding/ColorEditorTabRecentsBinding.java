/*
 * Holds direct references to the views of the color_editor_tab_recents layout under a
 * ConstraintLayout root. It covers five LinearLayouts, fourteen TextViews numbered 0 to 13 and
 * fourteen plain Views with the same numbering. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated tree to bind. Both paths end in bind, which
 * looks each id up once and hands the results to the private constructor. The object then only
 * keeps final references, so a layout that lacks any listed id fails when bind runs, with a
 * NullPointerException naming that id, rather than on first use.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class ColorEditorTabRecentsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * linearLayout0 to linearLayout4 are found by id anywhere below the root; the code does not
   * require them to be direct children of it.
   */
  @NonNull
  public final LinearLayout linearLayout0;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * The fourteen textColor fields are ordered by name as text, so textColor10 to textColor13 sit
   * between textColor1 and textColor2; the constructor parameters and the lookups in bind follow
   * the same order.
   */
  @NonNull
  public final TextView textColor0;

  @NonNull
  public final TextView textColor1;

  @NonNull
  public final TextView textColor10;

  @NonNull
  public final TextView textColor11;

  @NonNull
  public final TextView textColor12;

  @NonNull
  public final TextView textColor13;

  @NonNull
  public final TextView textColor2;

  @NonNull
  public final TextView textColor3;

  @NonNull
  public final TextView textColor4;

  @NonNull
  public final TextView textColor5;

  @NonNull
  public final TextView textColor6;

  @NonNull
  public final TextView textColor7;

  @NonNull
  public final TextView textColor8;

  @NonNull
  public final TextView textColor9;

  /**
   * viewColor0 to viewColor13 are typed only as View, so callers get no widget-specific methods on
   * them; their order matches the textColor fields.
   */
  @NonNull
  public final View viewColor0;

  @NonNull
  public final View viewColor1;

  @NonNull
  public final View viewColor10;

  @NonNull
  public final View viewColor11;

  @NonNull
  public final View viewColor12;

  @NonNull
  public final View viewColor13;

  @NonNull
  public final View viewColor2;

  @NonNull
  public final View viewColor3;

  @NonNull
  public final View viewColor4;

  @NonNull
  public final View viewColor5;

  @NonNull
  public final View viewColor6;

  @NonNull
  public final View viewColor7;

  @NonNull
  public final View viewColor8;

  @NonNull
  public final View viewColor9;

  /**
   * Private, so every instance comes from bind, which ensures each argument was found in the tree.
   * The argument list in bind must match this parameter order exactly, because swapping two
   * arguments of the same type would still compile.
   */
  private ColorEditorTabRecentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout0, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull TextView textColor0,
      @NonNull TextView textColor1, @NonNull TextView textColor10, @NonNull TextView textColor11,
      @NonNull TextView textColor12, @NonNull TextView textColor13, @NonNull TextView textColor2,
      @NonNull TextView textColor3, @NonNull TextView textColor4, @NonNull TextView textColor5,
      @NonNull TextView textColor6, @NonNull TextView textColor7, @NonNull TextView textColor8,
      @NonNull TextView textColor9, @NonNull View viewColor0, @NonNull View viewColor1,
      @NonNull View viewColor10, @NonNull View viewColor11, @NonNull View viewColor12,
      @NonNull View viewColor13, @NonNull View viewColor2, @NonNull View viewColor3,
      @NonNull View viewColor4, @NonNull View viewColor5, @NonNull View viewColor6,
      @NonNull View viewColor7, @NonNull View viewColor8, @NonNull View viewColor9) {
    this.rootView = rootView;
    this.linearLayout0 = linearLayout0;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.textColor0 = textColor0;
    this.textColor1 = textColor1;
    this.textColor10 = textColor10;
    this.textColor11 = textColor11;
    this.textColor12 = textColor12;
    this.textColor13 = textColor13;
    this.textColor2 = textColor2;
    this.textColor3 = textColor3;
    this.textColor4 = textColor4;
    this.textColor5 = textColor5;
    this.textColor6 = textColor6;
    this.textColor7 = textColor7;
    this.textColor8 = textColor8;
    this.textColor9 = textColor9;
    this.viewColor0 = viewColor0;
    this.viewColor1 = viewColor1;
    this.viewColor10 = viewColor10;
    this.viewColor11 = viewColor11;
    this.viewColor12 = viewColor12;
    this.viewColor13 = viewColor13;
    this.viewColor2 = viewColor2;
    this.viewColor3 = viewColor3;
    this.viewColor4 = viewColor4;
    this.viewColor5 = viewColor5;
    this.viewColor6 = viewColor6;
    this.viewColor7 = viewColor7;
    this.viewColor8 = viewColor8;
    this.viewColor9 = viewColor9;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received; no copy or new view is made.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ColorEditorTabRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ColorEditorTabRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while still returning the inflated root, which bind needs; with true, the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.color_editor_tab_recents, parent, false);
    // Attaching happens here, after inflation, so the view handed to bind is always the layout's
    // own root, whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every listed id under rootView and builds the binding, or throws if any id is absent.
   * rootView must also be a ConstraintLayout, and that cast only runs after all lookups succeed.
   */
  @NonNull
  public static ColorEditorTabRecentsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after an early exit from the block below it names
    // exactly the view that was missing.
    int id;
    // Each failed lookup leaves this labelled block with break, skipping the return and falling
    // through to the throw; only the first missing id in lookup order is reported, even if several
    // are absent.
    missingId: {
      id = R.id.linear_layout_0;
      LinearLayout linearLayout0 = rootView.findViewById(id);
      if (linearLayout0 == null) {
        break missingId;
      }

      id = R.id.linear_layout_1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout_2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout_3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linear_layout_4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // findViewById returns the declared type here, so an id that exists but belongs to a
      // different widget class throws ClassCastException instead of taking the break.
      id = R.id.text_color_0;
      TextView textColor0 = rootView.findViewById(id);
      if (textColor0 == null) {
        break missingId;
      }

      id = R.id.text_color_1;
      TextView textColor1 = rootView.findViewById(id);
      if (textColor1 == null) {
        break missingId;
      }

      // Lookups run in name order, so text_color_10 is checked before text_color_2. For example,
      // if both text_color_10 and text_color_3 are missing, the error names text_color_10.
      id = R.id.text_color_10;
      TextView textColor10 = rootView.findViewById(id);
      if (textColor10 == null) {
        break missingId;
      }

      id = R.id.text_color_11;
      TextView textColor11 = rootView.findViewById(id);
      if (textColor11 == null) {
        break missingId;
      }

      id = R.id.text_color_12;
      TextView textColor12 = rootView.findViewById(id);
      if (textColor12 == null) {
        break missingId;
      }

      id = R.id.text_color_13;
      TextView textColor13 = rootView.findViewById(id);
      if (textColor13 == null) {
        break missingId;
      }

      id = R.id.text_color_2;
      TextView textColor2 = rootView.findViewById(id);
      if (textColor2 == null) {
        break missingId;
      }

      id = R.id.text_color_3;
      TextView textColor3 = rootView.findViewById(id);
      if (textColor3 == null) {
        break missingId;
      }

      id = R.id.text_color_4;
      TextView textColor4 = rootView.findViewById(id);
      if (textColor4 == null) {
        break missingId;
      }

      id = R.id.text_color_5;
      TextView textColor5 = rootView.findViewById(id);
      if (textColor5 == null) {
        break missingId;
      }

      id = R.id.text_color_6;
      TextView textColor6 = rootView.findViewById(id);
      if (textColor6 == null) {
        break missingId;
      }

      id = R.id.text_color_7;
      TextView textColor7 = rootView.findViewById(id);
      if (textColor7 == null) {
        break missingId;
      }

      id = R.id.text_color_8;
      TextView textColor8 = rootView.findViewById(id);
      if (textColor8 == null) {
        break missingId;
      }

      id = R.id.text_color_9;
      TextView textColor9 = rootView.findViewById(id);
      if (textColor9 == null) {
        break missingId;
      }

      // The View lookups start only after all fourteen TextViews were found, so a missing
      // view_color id is reported only when the layout has every text_color id.
      id = R.id.view_color_0;
      View viewColor0 = rootView.findViewById(id);
      if (viewColor0 == null) {
        break missingId;
      }

      id = R.id.view_color_1;
      View viewColor1 = rootView.findViewById(id);
      if (viewColor1 == null) {
        break missingId;
      }

      id = R.id.view_color_10;
      View viewColor10 = rootView.findViewById(id);
      if (viewColor10 == null) {
        break missingId;
      }

      id = R.id.view_color_11;
      View viewColor11 = rootView.findViewById(id);
      if (viewColor11 == null) {
        break missingId;
      }

      id = R.id.view_color_12;
      View viewColor12 = rootView.findViewById(id);
      if (viewColor12 == null) {
        break missingId;
      }

      id = R.id.view_color_13;
      View viewColor13 = rootView.findViewById(id);
      if (viewColor13 == null) {
        break missingId;
      }

      id = R.id.view_color_2;
      View viewColor2 = rootView.findViewById(id);
      if (viewColor2 == null) {
        break missingId;
      }

      id = R.id.view_color_3;
      View viewColor3 = rootView.findViewById(id);
      if (viewColor3 == null) {
        break missingId;
      }

      id = R.id.view_color_4;
      View viewColor4 = rootView.findViewById(id);
      if (viewColor4 == null) {
        break missingId;
      }

      id = R.id.view_color_5;
      View viewColor5 = rootView.findViewById(id);
      if (viewColor5 == null) {
        break missingId;
      }

      id = R.id.view_color_6;
      View viewColor6 = rootView.findViewById(id);
      if (viewColor6 == null) {
        break missingId;
      }

      id = R.id.view_color_7;
      View viewColor7 = rootView.findViewById(id);
      if (viewColor7 == null) {
        break missingId;
      }

      id = R.id.view_color_8;
      View viewColor8 = rootView.findViewById(id);
      if (viewColor8 == null) {
        break missingId;
      }

      id = R.id.view_color_9;
      View viewColor9 = rootView.findViewById(id);
      if (viewColor9 == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null. The cast of rootView happens
      // here, so a root of another type fails with ClassCastException rather than the missing-id
      // message.
      return new ColorEditorTabRecentsBinding((ConstraintLayout) rootView, linearLayout0,
          linearLayout1, linearLayout2, linearLayout3, linearLayout4, textColor0, textColor1,
          textColor10, textColor11, textColor12, textColor13, textColor2, textColor3, textColor4,
          textColor5, textColor6, textColor7, textColor8, textColor9, viewColor0, viewColor1,
          viewColor10, viewColor11, viewColor12, viewColor13, viewColor2, viewColor3, viewColor4,
          viewColor5, viewColor6, viewColor7, viewColor8, viewColor9);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind on every path
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
