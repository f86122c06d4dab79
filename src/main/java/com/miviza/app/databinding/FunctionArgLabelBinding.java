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

/**
 * Holds the root and label of function_arg_label; layoutRoot and getRoot() return the same view.
 */
public final class FunctionArgLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textViewLabel;

  private FunctionArgLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FunctionArgLabelBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   */
  @NonNull
  public static FunctionArgLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FunctionArgLabelBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The view group to which the inflated layout will be added as a child, or null.
   * @param attachToParent Whether to add the inflated layout to the parent view group.
   */
  @NonNull
  public static FunctionArgLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, not the parent, which bind requires. When
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.function_arg_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to {@link FunctionArgLabelBinding}.
   *
   * @param rootView The view to bind to {@link FunctionArgLabelBinding}.
   */
  @NonNull
  public static FunctionArgLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before id is first set, but nothing can break out before the assignment
      // below, so the failure path always has a valid id. A non-ConstraintLayout root throws
      // ClassCastException instead.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_view_label;
      TextView textViewLabel = rootView.findViewById(id);
      if (textViewLabel == null) {
        break missingId;
      }

      return new FunctionArgLabelBinding((ConstraintLayout) rootView, layoutRoot, textViewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
