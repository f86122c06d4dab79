/*
 * Binds the model_issue_item layout: a CardView root containing two TextViews,
 * textViewIssueDescription and textViewIssueIndex. inflate creates the tree and hands it to bind.
 * bind takes the root as cardView and finds the two texts by ID, failing on the first that is
 * absent. rootView and cardView are one object.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

public final class ModelIssueItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textViewIssueDescription;

  @NonNull
  public final TextView textViewIssueIndex;

  private ModelIssueItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView textViewIssueDescription, @NonNull TextView textViewIssueIndex) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textViewIssueDescription = textViewIssueDescription;
    this.textViewIssueIndex = textViewIssueIndex;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater produce matching layout parameters; adding the root to it stays
    // a separate step.
    View root = inflater.inflate(R.layout.model_issue_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelIssueItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is not set by this cast. If the root is not a CardView, ClassCastException is thrown
      // before either text lookup.
      CardView cardView = (CardView) rootView;

      // The description is checked before the index, so if both are missing the exception names
      // text_view_issue_description.
      id = R.id.text_view_issue_description;
      TextView textViewIssueDescription = rootView.findViewById(id);
      if (textViewIssueDescription == null) {
        break missingId;
      }

      id = R.id.text_view_issue_index;
      TextView textViewIssueIndex = rootView.findViewById(id);
      if (textViewIssueIndex == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as cardView.
      return new ModelIssueItemBinding((CardView) rootView, cardView, textViewIssueDescription,
          textViewIssueIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource entry name of the missing ID goes into the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
