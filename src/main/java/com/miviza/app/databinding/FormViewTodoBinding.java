/*
 * Inflates or wraps the form_view_todo layout and exposes its ConstraintLayout root (also as
 * layoutRoot), a Space, and the title and text views. The inflate overloads inflate the view
 * detached and pass it to bind. bind casts the root, then looks up three required children,
 * throwing a NullPointerException that names the first missing id.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

/**
 * A view binding class for the {@link FormViewTodo} view.
 */
public final class FormViewTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constraint layout root `FormViewTodo` view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Space between views.
   */
  @NonNull
  public final Space space;

  /**
   * A `TextView` that displays the `todoText`.
   */
  @NonNull
  public final TextView textViewTodoText;

  /**
   * A `TextView` that displays the `todoTitle`.
   */
  @NonNull
  public final TextView textViewTodoTitle;

  private FormViewTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull Space space,
      @NonNull TextView textViewTodoText, @NonNull TextView textViewTodoTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.space = space;
    this.textViewTodoText = textViewTodoText;
    this.textViewTodoTitle = textViewTodoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent or parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. The view is added to parent by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.form_view_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewTodoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // Lookup order is space, text_view_todo_text, text_view_todo_title. On a break, id holds the
      // id that failed, so with several views missing only the earliest is named.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_view_todo_text;
      TextView textViewTodoText = rootView.findViewById(id);
      if (textViewTodoText == null) {
        break missingId;
      }

      id = R.id.text_view_todo_title;
      TextView textViewTodoTitle = rootView.findViewById(id);
      if (textViewTodoTitle == null) {
        break missingId;
      }

      return new FormViewTodoBinding((ConstraintLayout) rootView, layoutRoot, space, textViewTodoText,
          textViewTodoTitle);
    }
    // Full resource name of the failed id for the message, such as package:id/space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
