/*
 * Wraps the form_view_event_handler layout in a holder for its image and text views, set beside
 * its ConstraintLayout root. Both inflate overloads end in bind. bind finds each child by id,
 * casts the root and builds the instance, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class FormViewEventHandlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewEvent;

  @NonNull
  public final TextView textViewEventName;

  private FormViewEventHandlerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewEvent, @NonNull TextView textViewEventName) {
    this.rootView = rootView;
    this.imageViewEvent = imageViewEvent;
    this.textViewEventName = textViewEventName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewEventHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout_ attributes into
    // layout parameters, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewEventHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because attaching inside the inflater would return the parent
    // rather than the layout root that bind needs. The parent is still passed so the root gets
    // layout parameters built for that container.
    View root = inflater.inflate(R.layout.form_view_event_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewEventHandlerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_view_event;
      ImageView imageViewEvent = rootView.findViewById(id);
      if (imageViewEvent == null) {
        break missingId;
      }

      id = R.id.text_view_event_name;
      TextView textViewEventName = rootView.findViewById(id);
      if (textViewEventName == null) {
        break missingId;
      }

      return new FormViewEventHandlerBinding((ConstraintLayout) rootView, imageViewEvent,
          textViewEventName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
