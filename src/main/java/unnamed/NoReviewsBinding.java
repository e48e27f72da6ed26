package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of item_shop_review_no_reviews.xml (the no-reviews row of the shop page's review tab, with the unfiltered count): written by hand in the shape of the bindings beside it.
 */
public final class NoReviewsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView reviewEmptyCount;

  @NonNull
  public final TextView reviewEmptyInfo;

  private NoReviewsBinding(@NonNull View rootView, @NonNull TextView reviewEmptyCount, @NonNull TextView reviewEmptyInfo) {
    this.rootView = rootView;
    this.reviewEmptyCount = reviewEmptyCount;
    this.reviewEmptyInfo = reviewEmptyInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_review_no_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoReviewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.review_empty_count;
      TextView reviewEmptyCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewEmptyCount == null) {
        break missingId;
      }

      id = R.id.review_empty_info;
      TextView reviewEmptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewEmptyInfo == null) {
        break missingId;
      }

      return new NoReviewsBinding(rootView, reviewEmptyCount, reviewEmptyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
