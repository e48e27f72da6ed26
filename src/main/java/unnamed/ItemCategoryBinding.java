/*
 * Gives typed access to the views of one inflated layout with a ConstraintLayout root. inflate
 * builds the view tree and hands it to bind, which looks up each required child by ID in a fixed
 * order, wraps the error container in its own binding, and calls the constructor only once all are
 * found. The first missing view ends the search with a NullPointerException naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView category;

  @NonNull
  public final NetworkErrorBinding errorContainer;

  @NonNull
  public final TextView facetCount;

  @NonNull
  public final LinearProgressIndicator progress;

  public ItemCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView category,
      @NonNull NetworkErrorBinding errorContainer, @NonNull TextView facetCount,
      @NonNull LinearProgressIndicator progress) {
    this.rootView = rootView;
    this.category = category;
    this.errorContainer = errorContainer;
    this.facetCount = facetCount;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters while leaving attachment to the
    // addView step below.
    View root = inflater.inflate(R.layout.fragment_item_category, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was not
    // found; a missing facet_count, say, leaves R.id.facet_count.
    missingId: {
      id = R.id.category;
      RecyclerView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.error_container;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      NetworkErrorBinding binding_errorContainer = NetworkErrorBinding.bind(errorContainer);

      id = R.id.facet_count;
      TextView facetCount = ViewBindings.findChildViewById(rootView, id);
      if (facetCount == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemCategoryBinding((ConstraintLayout) rootView, category,
          binding_errorContainer, facetCount, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
