/*
 * Gives typed access to the views of the form_view_widget layout: a ConstraintLayout root, two
 * AppCompatImageButtons, the LinearLayout layoutArgs and the TextView textWidgetFunctionName. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each child by ID once and
 * hands all of them to the private constructor, so callers read fields instead of repeating
 * findViewById. bind can also be called directly on a tree inflated elsewhere, and it throws if
 * any required child is absent.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class FormViewWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imageButtonEventHandlers;

  @NonNull
  public final AppCompatImageButton imageButtonOptions;

  @NonNull
  public final LinearLayout layoutArgs;

  @NonNull
  public final TextView textWidgetFunctionName;

  private FormViewWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imageButtonEventHandlers,
      @NonNull AppCompatImageButton imageButtonOptions, @NonNull LinearLayout layoutArgs,
      @NonNull TextView textWidgetFunctionName) {
    this.rootView = rootView;
    this.imageButtonEventHandlers = imageButtonEventHandlers;
    this.imageButtonOptions = imageButtonOptions;
    this.layoutArgs = layoutArgs;
    this.textWidgetFunctionName = textWidgetFunctionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that match it.
    // Attaching is always false here and is done by addView below, so the returned root is the
    // inflated layout and not the parent.
    View root = inflater.inflate(R.layout.form_view_widget, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first view
    // that was not found. Reaching the return means all four lookups succeeded.
    missingId: {
      id = R.id.image_button_event_handlers;
      AppCompatImageButton imageButtonEventHandlers = rootView.findViewById(id);
      if (imageButtonEventHandlers == null) {
        break missingId;
      }

      id = R.id.image_button_options;
      AppCompatImageButton imageButtonOptions = rootView.findViewById(id);
      if (imageButtonOptions == null) {
        break missingId;
      }

      id = R.id.layout_args;
      LinearLayout layoutArgs = rootView.findViewById(id);
      if (layoutArgs == null) {
        break missingId;
      }

      id = R.id.text_widget_function_name;
      TextView textWidgetFunctionName = rootView.findViewById(id);
      if (textWidgetFunctionName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FormViewWidgetBinding((ConstraintLayout) rootView, imageButtonEventHandlers,
          imageButtonOptions, layoutArgs, textWidgetFunctionName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, a
    // missing options button is reported by its image_button_options entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
