/*
 * Connects one code-line row layout to typed fields for an add button, a forms strip inside a
 * horizontal scroller, a line handle image and a line-number text. inflate creates the row and
 * bind resolves the five children by id, throwing on the first one that is missing. The binding
 * keeps only view references, so a holder that reuses one row can keep the same binding for its
 * whole life.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.editor.widget.HorizontalFormsLayout;

public final class CodeLineItemBinding implements ViewBinding {
  /**
   * Row root. bind casts it to ConstraintLayout, so a layout whose root has another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final HorizontalFormsLayout horizontalFormsLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageViewLineHandle;

  @NonNull
  public final TextView textViewLineNumber;

  private CodeLineItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton addButton,
      @NonNull HorizontalFormsLayout horizontalFormsLayout,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView imageViewLineHandle, @NonNull TextView textViewLineNumber) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.horizontalFormsLayout = horizontalFormsLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.imageViewLineHandle = imageViewLineHandle;
    this.textViewLineNumber = textViewLineNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the row gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row. When attachToParent is true, addView does it instead,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.code_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeLineItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup id, so after a break the error message names the first missing
    // view.
    int id;
    // Lookups run in order: add button, forms strip, scroller, handle, number. The first null one
    // jumps straight to the error path.
    missingId: {
      id = R.id.add_button;
      ImageButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.horizontal_forms_layout;
      HorizontalFormsLayout horizontalFormsLayout = rootView.findViewById(id);
      if (horizontalFormsLayout == null) {
        break missingId;
      }

      // This scroller uses the id horizontalScrollView, a different resource from the
      // horizontal_scroll_view id used by the clipboard bindings. A layout that uses the other id
      // fails this lookup.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image_view_line_handle;
      ImageView imageViewLineHandle = rootView.findViewById(id);
      if (imageViewLineHandle == null) {
        break missingId;
      }

      id = R.id.text_view_line_number;
      TextView textViewLineNumber = rootView.findViewById(id);
      if (textViewLineNumber == null) {
        break missingId;
      }

      return new CodeLineItemBinding((ConstraintLayout) rootView, addButton, horizontalFormsLayout,
          horizontalScrollView, imageViewLineHandle, textViewLineNumber);
    }
    // The numeric id is converted to its resource name, so the exception identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
