/*
 * Wraps the two text views of the numbered_item_view layout, under a ConstraintLayout root, in
 * typed fields. Inflating ends in bind. bind checks the item-number view first, then the item-text
 * view. The first one missing stops the work with a NullPointerException carrying its resource
 * name.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class NumberedItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewItemNumber;

  @NonNull
  public final TextView textViewItemText;

  private NumberedItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewItemNumber, @NonNull TextView textViewItemText) {
    this.rootView = rootView;
    this.textViewItemNumber = textViewItemNumber;
    this.textViewItemText = textViewItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes get no parent to build layout
    // parameters from, and nothing is attached. The caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.numbered_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberedItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // break missingId jumps past the return to the error path below. Reaching the return therefore
    // means both lookups succeeded.
    missingId: {
      id = R.id.text_view_item_number;
      TextView textViewItemNumber = rootView.findViewById(id);
      if (textViewItemNumber == null) {
        break missingId;
      }

      id = R.id.text_view_item_text;
      TextView textViewItemText = rootView.findViewById(id);
      if (textViewItemText == null) {
        break missingId;
      }

      return new NumberedItemViewBinding((ConstraintLayout) rootView, textViewItemNumber,
          textViewItemText);
    }
    // getResourceName turns the numeric ID into a readable name, so the message points to the
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
