/*
 * Binds the search filter review item layout. inflate creates the root detached, optionally adds
 * it to the parent, and calls bind. bind looks up four required children in order (arrow, label,
 * review_container, value), then either builds the binding or throws an exception naming the first
 * id not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchFilterReviewBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout reviewContainer;

  @NonNull
  public final TextView value;

  public SearchFilterReviewBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView label, @NonNull ConstraintLayout reviewContainer,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.label = label;
    this.reviewContainer = reviewContainer;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterReviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes root the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_filter_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterReviewBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a null result breaks out with that id ready for the
    // error message.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.review_container;
      ConstraintLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast here fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new SearchFilterReviewBinding2((ConstraintLayout) rootView, arrow, label,
          reviewContainer, value);
    }
    // Turns the id into its resource name, e.g. ending in id/review_container, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
