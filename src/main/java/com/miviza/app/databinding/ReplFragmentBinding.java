/*
 * Gives typed access to seven required views of repl_fragment under a CoordinatorLayout root: an
 * AppBarLayout, a MaterialToolbar, a ConstraintLayout, an EditText, an ImageButton, an ImageView
 * and a TextView. inflate creates the tree, and bind resolves each view by id in a fixed order,
 * failing on the first absent one. The resulting fields are final and never re-resolved, so a view
 * later swapped out of the tree is still the one the binding refers to.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ReplFragmentBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class; a different root type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout constraintLayoutNewProjectFragment;

  @NonNull
  public final EditText editTextReplInput;

  @NonNull
  public final ImageButton imageButtonClearInput;

  @NonNull
  public final ImageView imageViewPrompt;

  @NonNull
  public final TextView textViewReplConsole;

  @NonNull
  public final MaterialToolbar toolbar;

  private ReplFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout constraintLayoutNewProjectFragment,
      @NonNull EditText editTextReplInput, @NonNull ImageButton imageButtonClearInput,
      @NonNull ImageView imageViewPrompt, @NonNull TextView textViewReplConsole,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.constraintLayoutNewProjectFragment = constraintLayoutNewProjectFragment;
    this.editTextReplInput = editTextReplInput;
    this.imageButtonClearInput = imageButtonClearInput;
    this.imageViewPrompt = imageViewPrompt;
    this.textViewReplConsole = textViewReplConsole;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater always returns the layout root, not
    // parent.
    View root = inflater.inflate(R.layout.repl_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If edit_text_repl_input and toolbar are both missing, the message names
    // edit_text_repl_input, because it is checked earlier.
    missingId: {
      id = R.id.appbar;
      // The generic findViewById result is cast implicitly to the declared type, so a view of
      // another class under this id fails here with ClassCastException, not with the missing-view
      // message.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.constraint_layout_new_project_fragment;
      ConstraintLayout constraintLayoutNewProjectFragment = rootView.findViewById(id);
      if (constraintLayoutNewProjectFragment == null) {
        break missingId;
      }

      id = R.id.edit_text_repl_input;
      EditText editTextReplInput = rootView.findViewById(id);
      if (editTextReplInput == null) {
        break missingId;
      }

      id = R.id.image_button_clear_input;
      ImageButton imageButtonClearInput = rootView.findViewById(id);
      if (imageButtonClearInput == null) {
        break missingId;
      }

      id = R.id.image_view_prompt;
      ImageView imageViewPrompt = rootView.findViewById(id);
      if (imageViewPrompt == null) {
        break missingId;
      }

      id = R.id.text_view_repl_console;
      TextView textViewReplConsole = rootView.findViewById(id);
      if (textViewReplConsole == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ReplFragmentBinding((CoordinatorLayout) rootView, appbar,
          constraintLayoutNewProjectFragment, editTextReplInput, imageButtonClearInput,
          imageViewPrompt, textViewReplConsole, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
