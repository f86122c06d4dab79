/*
 * Wraps the program_screen_fragment layout, whose root is a CoordinatorLayout. It holds an app bar
 * with a toolbar, a clear button, a frame layout used as a container, and a nested scroll view
 * with a result text view. Each inflate method inflates the layout and delegates to bind. bind
 * runs seven ID lookups in order: appbar, button_clear, frame_layout_screen_container,
 * scroll_view_console, textView11, text_view_result_console, toolbar. The first lookup that fails
 * aborts with a NullPointerException naming that ID.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * getRoot returns a CoordinatorLayout rather than a plain View, so callers can use it directly as
 * the fragment's root without a cast.
 */
public final class ProgramScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton buttonClear;

  @NonNull
  public final FrameLayout frameLayoutScreenContainer;

  @NonNull
  public final NestedScrollView scrollViewConsole;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textViewResultConsole;

  @NonNull
  public final MaterialToolbar toolbar;

  private ProgramScreenFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton buttonClear,
      @NonNull FrameLayout frameLayoutScreenContainer, @NonNull NestedScrollView scrollViewConsole,
      @NonNull TextView textView11, @NonNull TextView textViewResultConsole,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonClear = buttonClear;
    this.frameLayoutScreenContainer = frameLayoutScreenContainer;
    this.scrollViewConsole = scrollViewConsole;
    this.textView11 = textView11;
    this.textViewResultConsole = textViewResultConsole;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root receives no parent-derived layout
    // parameters and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the CoordinatorLayout itself. Returning the
    // parent would break the cast in bind.
    View root = inflater.inflate(R.layout.program_screen_fragment, parent, false);
    if (attachToParent) {
      // Attaching after inflation still produces a single addView. parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramScreenFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup overwrites id before the null check. On a break, id therefore holds the ID that
    // failed, and the code after the block can report it.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_clear;
      ImageButton buttonClear = rootView.findViewById(id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.frame_layout_screen_container;
      FrameLayout frameLayoutScreenContainer = rootView.findViewById(id);
      if (frameLayoutScreenContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view_console;
      NestedScrollView scrollViewConsole = rootView.findViewById(id);
      if (scrollViewConsole == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.text_view_result_console;
      TextView textViewResultConsole = rootView.findViewById(id);
      if (textViewResultConsole == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast needs a CoordinatorLayout. Any other root type throws ClassCastException
      // here rather than the missing-view exception.
      return new ProgramScreenFragmentBinding((CoordinatorLayout) rootView, appbar, buttonClear,
          frameLayoutScreenContainer, scrollViewConsole, textView11, textViewResultConsole,
          toolbar);
    }
    // This step runs only after a break. A complete layout returns from inside the block and never
    // reaches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
