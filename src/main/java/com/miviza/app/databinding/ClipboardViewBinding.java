/*
 * Connects the clipboard layout, whose root is a LinearLayout, to typed fields for its forms
 * strip, scroll container and two action buttons. inflate creates the tree and passes its root to
 * bind. bind resolves each child by id in a fixed order and stops at the first one missing. The
 * child ids match those in the clipboard form binding; only the root type and the layout resource
 * differ, so the two cannot be swapped.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;
import com.miviza.features.editor.widget.HorizontalFormsLayout;

public final class ClipboardViewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this binding only fits a layout whose top element is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalFormsLayout horizontalFormsLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageButton imageButtonClearClipboard;

  @NonNull
  public final ImageButton imageButtonPasteForm;

  private ClipboardViewBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalFormsLayout horizontalFormsLayout,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageButton imageButtonClearClipboard, @NonNull ImageButton imageButtonPasteForm) {
    this.rootView = rootView;
    this.horizontalFormsLayout = horizontalFormsLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.imageButtonClearClipboard = imageButtonClearClipboard;
    this.imageButtonPasteForm = imageButtonPasteForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container: the view is not attached and receives no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. attachToParent then decides whether addView is
    // called, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.clipboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipboardViewBinding bind(@NonNull View rootView) {
    // Last id looked up. The error path reads it, so the lookup order decides which id is reported
    // when several are missing.
    int id;
    // A null result breaks here to the shared error path, so every lookup below runs only if all
    // earlier ones succeeded.
    missingId: {
      id = R.id.horizontal_forms_layout;
      HorizontalFormsLayout horizontalFormsLayout = rootView.findViewById(id);
      if (horizontalFormsLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image_button_clear_clipboard;
      ImageButton imageButtonClearClipboard = rootView.findViewById(id);
      if (imageButtonClearClipboard == null) {
        break missingId;
      }

      id = R.id.image_button_paste_form;
      ImageButton imageButtonPasteForm = rootView.findViewById(id);
      if (imageButtonPasteForm == null) {
        break missingId;
      }

      return new ClipboardViewBinding((LinearLayout) rootView, horizontalFormsLayout,
          horizontalScrollView, imageButtonClearClipboard, imageButtonPasteForm);
    }
    // getResourceName gives the full package:type/name form, which makes the message point to the
    // exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
