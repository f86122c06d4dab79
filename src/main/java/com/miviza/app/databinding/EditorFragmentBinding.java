/*
 * Collects references to the views of the editor_fragment layout under a CoordinatorLayout root.
 * These are an app bar with a toolbar, an editor container FrameLayout, a ConstraintLayout, a
 * ProgramNavigationBar, a circular progress indicator and a separator. Both inflate methods feed
 * the inflated root into bind, which looks each id up once and passes the results to the private
 * constructor, or throws a NullPointerException naming the first absent id. layoutCodeEditor is
 * not looked up at all; it is the root itself.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.editor.widget.ProgramNavigationBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class EditorFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Refers to the same CoordinatorLayout object as rootView, so getRoot() and this field are
   * interchangeable, and changes made through one show on the other.
   */
  @NonNull
  public final CoordinatorLayout layoutCodeEditor;

  @NonNull
  public final FrameLayout layoutEditorContainer;

  @NonNull
  public final ConstraintLayout programEditorFrameLayout;

  /**
   * Typed as the app's own ProgramNavigationBar, so the layout must declare that class for this id
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ProgramNavigationBar programNavigationBar;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialToolbar toolbar;

  private EditorFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout layoutCodeEditor, @NonNull FrameLayout layoutEditorContainer,
      @NonNull ConstraintLayout programEditorFrameLayout,
      @NonNull ProgramNavigationBar programNavigationBar,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull View separator,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutCodeEditor = layoutCodeEditor;
    this.layoutEditorContainer = layoutEditorContainer;
    this.programEditorFrameLayout = programEditorFrameLayout;
    this.programNavigationBar = programNavigationBar;
    this.progressIndicator = progressIndicator;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. Inflation
   * itself never attaches, so bind always receives the layout's own root view.
   */
  @NonNull
  public static EditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the missing
    // view; lookups go in name order and only the first failure is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // There is no lookup and no id update here: the root is cast directly, so a root that is not
      // a CoordinatorLayout throws ClassCastException on this line, before any later id is
      // checked.
      CoordinatorLayout layoutCodeEditor = (CoordinatorLayout) rootView;

      id = R.id.layout_editor_container;
      FrameLayout layoutEditorContainer = rootView.findViewById(id);
      if (layoutEditorContainer == null) {
        break missingId;
      }

      id = R.id.program_editor_frame_layout;
      ConstraintLayout programEditorFrameLayout = rootView.findViewById(id);
      if (programEditorFrameLayout == null) {
        break missingId;
      }

      id = R.id.program_navigation_bar;
      ProgramNavigationBar programNavigationBar = rootView.findViewById(id);
      if (programNavigationBar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new EditorFragmentBinding((CoordinatorLayout) rootView, appbar, layoutCodeEditor,
          layoutEditorContainer, programEditorFrameLayout, programNavigationBar, progressIndicator,
          separator, toolbar);
    }
    // Converts the failed numeric id to its resource name, so the exception text identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
