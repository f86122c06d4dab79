/*
 * Supplies typed references to the views of bottom_sheet_runtime_exceptions: a close button, a
 * RecyclerView and three text views, one of them textExceptionsCount. inflate creates the tree
 * from the layout and hands it to bind, and only bind constructs an instance, after confirming
 * each of the five views is present. getRoot returns the ConstraintLayout at the top of that tree.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class BottomSheetRuntimeExceptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCloseDialog;

  @NonNull
  public final RecyclerView recyclerViewExceptions;

  @NonNull
  public final TextView textExceptionsCount;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private BottomSheetRuntimeExceptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCloseDialog, @NonNull RecyclerView recyclerViewExceptions,
      @NonNull TextView textExceptionsCount, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.buttonCloseDialog = buttonCloseDialog;
    this.recyclerViewExceptions = recyclerViewExceptions;
    this.textExceptionsCount = textExceptionsCount;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRuntimeExceptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRuntimeExceptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_runtime_exceptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRuntimeExceptionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      id = R.id.button_close_dialog;
      ImageButton buttonCloseDialog = rootView.findViewById(id);
      if (buttonCloseDialog == null) {
        break missingId;
      }

      id = R.id.recycler_view_exceptions;
      // The variable type forces the view under recycler_view_exceptions to be a RecyclerView or
      // subclass; anything else throws ClassCastException during bind.
      RecyclerView recyclerViewExceptions = rootView.findViewById(id);
      if (recyclerViewExceptions == null) {
        break missingId;
      }

      id = R.id.text_exceptions_count;
      TextView textExceptionsCount = rootView.findViewById(id);
      if (textExceptionsCount == null) {
        break missingId;
      }

      // textView3 and textView4 are required just like the named views, so removing either ID from
      // the layout makes every bind of this sheet throw.
      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The constructor runs only after all five checks pass, and the root is cast to
      // ConstraintLayout, which must match the layout's top element.
      return new BottomSheetRuntimeExceptionsBinding((ConstraintLayout) rootView, buttonCloseDialog,
          recyclerViewExceptions, textExceptionsCount, textView3, textView4);
    }
    // If only textView4 is missing, id equals R.id.textView4 at the break, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
