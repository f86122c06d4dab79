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

/**
 * Non-null references to the views in form_view_widget_option; instances come only from bind.
 */
public final class FormViewWidgetOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textViewText;

  private FormViewWidgetOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView textViewText) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.layoutRoot = layoutRoot;
    this.textViewText = textViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FormViewWidgetOptionBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   */
  @NonNull
  public static FormViewWidgetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FormViewWidgetOptionBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The view group to which the inflated layout will be added as a child, or null.
   * @param attachToParent Whether to add the inflated layout to the parent view group.
   */
  @NonNull
  public static FormViewWidgetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, which bind
    // expects; the parent is still used for layout params. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.form_view_widget_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to {@link FormViewWidgetOptionBinding}.
   *
   * @param rootView The view to bind to {@link FormViewWidgetOptionBinding}.
   */
  @NonNull
  public static FormViewWidgetOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it identifies the first view that was not found.
    missingId: {
      id = R.id.image_view_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // The root itself is layoutRoot, so there is no lookup or null check. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_view_text;
      TextView textViewText = rootView.findViewById(id);
      if (textViewText == null) {
        break missingId;
      }

      return new FormViewWidgetOptionBinding((ConstraintLayout) rootView, imageViewIcon,
          layoutRoot, textViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
