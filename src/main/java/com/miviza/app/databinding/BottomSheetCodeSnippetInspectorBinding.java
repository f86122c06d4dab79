/*
 * Binds the bottom_sheet_code_snippet_inspector layout: a close button, a CodeSnippetInspector
 * view and a title. inflate builds the tree and passes it to bind. bind finds the three views in
 * order and returns a binding, or throws naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.editor.widget.CodeSnippetInspector;

public final class BottomSheetCodeSnippetInspectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCloseInspector;

  @NonNull
  public final CodeSnippetInspector codeSnippetInspector;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetCodeSnippetInspectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCloseInspector,
      @NonNull CodeSnippetInspector codeSnippetInspector, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCloseInspector = buttonCloseInspector;
    this.codeSnippetInspector = codeSnippetInspector;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCodeSnippetInspectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCodeSnippetInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_code_snippet_inspector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCodeSnippetInspectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_close_inspector;
      ImageButton buttonCloseInspector = rootView.findViewById(id);
      if (buttonCloseInspector == null) {
        break missingId;
      }

      id = R.id.code_snippet_inspector;
      // The element with this ID must be a CodeSnippetInspector or a subclass. Any other view
      // class with this ID makes the assignment throw ClassCastException.
      CodeSnippetInspector codeSnippetInspector = rootView.findViewById(id);
      if (codeSnippetInspector == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new BottomSheetCodeSnippetInspectorBinding((ConstraintLayout) rootView,
          buttonCloseInspector, codeSnippetInspector, textViewTitle);
    }
    // id identifies whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
