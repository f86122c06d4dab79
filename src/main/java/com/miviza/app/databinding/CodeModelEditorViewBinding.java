/*
 * Connects the code editor layout to its one required child, the lines list. inflate creates the
 * tree and passes the root to bind. bind looks up the list by id and throws if it is missing, so a
 * returned binding always holds a non-null list.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.editor.widget.LinesRecyclerView;

public final class CodeModelEditorViewBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so this binding only fits a layout whose top element
   * is that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinesRecyclerView recyclerViewLines;

  private CodeModelEditorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinesRecyclerView recyclerViewLines) {
    this.rootView = rootView;
    this.recyclerViewLines = recyclerViewLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeModelEditorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeModelEditorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following step. The inflater gets false, and addView runs only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.code_model_editor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeModelEditorViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any exit from this block through break means the lines list was
    // absent.
    missingId: {
      id = R.id.recycler_view_lines;
      LinesRecyclerView recyclerViewLines = rootView.findViewById(id);
      if (recyclerViewLines == null) {
        break missingId;
      }

      return new CodeModelEditorViewBinding((ConstraintLayout) rootView, recyclerViewLines);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
