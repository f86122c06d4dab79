/*
 * Holds four child views of the form_view_form_renderer_widget layout as public final fields,
 * beside its ConstraintLayout root. Each inflate overload hands the inflated root to bind. bind
 * resolves the four ids in order and builds the instance only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class FormViewFormRendererWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imageButtonEventHandlers;

  @NonNull
  public final AppCompatImageButton imageButtonOptions;

  @NonNull
  public final LinearLayout layoutArgs;

  @NonNull
  public final TextView textFunctionName;

  private FormViewFormRendererWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imageButtonEventHandlers,
      @NonNull AppCompatImageButton imageButtonOptions, @NonNull LinearLayout layoutArgs,
      @NonNull TextView textFunctionName) {
    this.rootView = rootView;
    this.imageButtonEventHandlers = imageButtonEventHandlers;
    this.imageButtonOptions = imageButtonOptions;
    this.layoutArgs = layoutArgs;
    this.textFunctionName = textFunctionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewFormRendererWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewFormRendererWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, because attaching inside the inflater would return the
    // parent instead of the inflated root. The parent is still passed for layout parameters.
    View root = inflater.inflate(R.layout.form_view_form_renderer_widget, parent, false);
    // Callers passing true must supply a parent; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewFormRendererWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If image_button_options is absent, the event-handler button lookup has already passed. id
    // then becomes R.id.image_button_options and the break skips the constructor, so the message
    // ends in id/image_button_options.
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

      id = R.id.text_function_name;
      TextView textFunctionName = rootView.findViewById(id);
      if (textFunctionName == null) {
        break missingId;
      }

      return new FormViewFormRendererWidgetBinding((ConstraintLayout) rootView,
          imageButtonEventHandlers, imageButtonOptions, layoutArgs, textFunctionName);
    }
    // getResourceName turns the int id into its package:type/name text. An id unknown to these
    // resources raises Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
