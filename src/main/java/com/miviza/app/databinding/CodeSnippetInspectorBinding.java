/*
 * Connects the snippet inspector layout to a previewer container, a navigation bar and a
 * separator. inflate creates the tree and passes its root to bind. bind finds the three children
 * by id and throws at the first one missing, so a returned binding always holds all three.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.editor.widget.ProgramNavigationBar;

public final class CodeSnippetInspectorBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with another root type cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutPreviewerContainer;

  @NonNull
  public final ProgramNavigationBar programNavigationBar;

  /**
   * Typed as a plain View, so any view class placed at this id satisfies the lookup.
   */
  @NonNull
  public final View separatorForNavigator;

  private CodeSnippetInspectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutPreviewerContainer,
      @NonNull ProgramNavigationBar programNavigationBar, @NonNull View separatorForNavigator) {
    this.rootView = rootView;
    this.layoutPreviewerContainer = layoutPreviewerContainer;
    this.programNavigationBar = programNavigationBar;
    this.separatorForNavigator = separatorForNavigator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeSnippetInspectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the view stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeSnippetInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and attachment is done only by addView. That path requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.code_snippet_inspector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeSnippetInspectorBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so a break leaves the id of the first missing view here.
    int id;
    missingId: {
      // Lookup order is container, navigation bar, separator. A failure stops the search at that
      // view.
      id = R.id.layout_previewer_container;
      FrameLayout layoutPreviewerContainer = rootView.findViewById(id);
      if (layoutPreviewerContainer == null) {
        break missingId;
      }

      id = R.id.program_navigation_bar;
      ProgramNavigationBar programNavigationBar = rootView.findViewById(id);
      if (programNavigationBar == null) {
        break missingId;
      }

      id = R.id.separator_for_navigator;
      View separatorForNavigator = rootView.findViewById(id);
      if (separatorForNavigator == null) {
        break missingId;
      }

      return new CodeSnippetInspectorBinding((ConstraintLayout) rootView, layoutPreviewerContainer,
          programNavigationBar, separatorForNavigator);
    }
    // Converts the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
