/*
 * Gathers seven child views of the bottom_sheet_model_issues layout, among them a RecyclerView and
 * several TextViews, into one object with final fields. Callers either inflate the layout, which
 * runs bind on the new root, or call bind on a root they already have. bind looks up each id in a
 * fixed order and throws with the name of the first missing view, so a returned binding never
 * holds a null view.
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

public final class BottomSheetModelIssuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCloseDialog;

  /**
   * The binding only holds the list view and sets neither adapter nor layout manager. The caller
   * must supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerViewCompilationIssues;

  @NonNull
  public final TextView textErrorsCount;

  /**
   * textView3, textView4 and textView8 are looked up by ids of the same names and are required
   * like every other field. A missing one fails bind.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textWarningsCount;

  private BottomSheetModelIssuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCloseDialog,
      @NonNull RecyclerView recyclerViewCompilationIssues, @NonNull TextView textErrorsCount,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView8,
      @NonNull TextView textWarningsCount) {
    this.rootView = rootView;
    this.buttonCloseDialog = buttonCloseDialog;
    this.recyclerViewCompilationIssues = recyclerViewCompilationIssues;
    this.textErrorsCount = textErrorsCount;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.textWarningsCount = textWarningsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetModelIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetModelIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. The parent, when given, only
    // provides layout parameters, and the root is attached below only when asked, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_model_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetModelIssuesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_close_dialog;
      ImageButton buttonCloseDialog = rootView.findViewById(id);
      if (buttonCloseDialog == null) {
        break missingId;
      }

      id = R.id.recycler_view_compilation_issues;
      RecyclerView recyclerViewCompilationIssues = rootView.findViewById(id);
      if (recyclerViewCompilationIssues == null) {
        break missingId;
      }

      id = R.id.text_errors_count;
      TextView textErrorsCount = rootView.findViewById(id);
      if (textErrorsCount == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_warnings_count;
      TextView textWarningsCount = rootView.findViewById(id);
      if (textWarningsCount == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout. Any other root type fails this cast after all
      // lookups have passed.
      return new BottomSheetModelIssuesBinding((ConstraintLayout) rootView, buttonCloseDialog,
          recyclerViewCompilationIssues, textErrorsCount, textView3, textView4, textView8,
          textWarningsCount);
    }
    // id still carries the last id assigned, which is the one whose lookup returned null.
    // getResourceName turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
