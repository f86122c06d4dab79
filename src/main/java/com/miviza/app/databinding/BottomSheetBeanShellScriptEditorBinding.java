/*
 * Binds the bottom_sheet_bean_shell_script_editor layout: cancel and commit buttons, an EditText
 * for the script, the NestedScrollView around it, and a title. inflate creates the tree and passes
 * it to bind; bind looks up the five views in a fixed order. bind returns a binding only when all
 * five are present. Otherwise it throws with the first missing ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetBeanShellScriptEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancelEdit;

  @NonNull
  public final ImageButton buttonCommitEdit;

  @NonNull
  public final EditText editTextBeanShellScript;

  @NonNull
  public final NestedScrollView scrollViewBeanShellScript;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private BottomSheetBeanShellScriptEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancelEdit, @NonNull ImageButton buttonCommitEdit,
      @NonNull EditText editTextBeanShellScript, @NonNull NestedScrollView scrollViewBeanShellScript,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonCommitEdit = buttonCommitEdit;
    this.editTextBeanShellScript = editTextBeanShellScript;
    this.scrollViewBeanShellScript = scrollViewBeanShellScript;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBeanShellScriptEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBeanShellScriptEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves the root's layout parameters against that parent but
    // leaves it unattached. The caller chooses attachment through the flag.
    View root = inflater.inflate(R.layout.bottom_sheet_bean_shell_script_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBeanShellScriptEditorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to one shared error path. The
    // return inside the block is the only way to skip that path.
    missingId: {
      id = R.id.button_cancel_edit;
      ImageButton buttonCancelEdit = rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      id = R.id.button_commit_edit;
      ImageButton buttonCommitEdit = rootView.findViewById(id);
      if (buttonCommitEdit == null) {
        break missingId;
      }

      id = R.id.edit_text_bean_shell_script;
      EditText editTextBeanShellScript = rootView.findViewById(id);
      if (editTextBeanShellScript == null) {
        break missingId;
      }

      id = R.id.scroll_view_bean_shell_script;
      NestedScrollView scrollViewBeanShellScript = rootView.findViewById(id);
      if (scrollViewBeanShellScript == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast comes last, so a layout missing a child reports that child, not a
      // ClassCastException on the root.
      return new BottomSheetBeanShellScriptEditorBinding((ConstraintLayout) rootView,
          buttonCancelEdit, buttonCommitEdit, editTextBeanShellScript, scrollViewBeanShellScript,
          textViewTitle);
    }
    // For example, if the scroll view were absent, id would still hold
    // scroll_view_bean_shell_script and the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
