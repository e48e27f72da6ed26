package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

/**
 * View binding of fragment_shop_review.xml (the shop page's review tab: the review list, the error view, the progress bar): written by hand in the shape of the bindings beside it.
 */
public final class FragmentShopReviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView reviewSectionList;

  @NonNull
  public final ReviewErrorStateBinding errorState;

  @NonNull
  public final View progressBar;

  private FragmentShopReviewBinding(@NonNull View rootView, @NonNull RecyclerView reviewSectionList, @NonNull ReviewErrorStateBinding errorState, @NonNull View progressBar) {
    this.rootView = rootView;
    this.reviewSectionList = reviewSectionList;
    this.errorState = errorState;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.review_section_list;
      RecyclerView reviewSectionList = ViewBindings.findChildViewById(rootView, id);
      if (reviewSectionList == null) {
        break missingId;
      }

      id = R.id.error_state;
      View errorState_view = ViewBindings.findChildViewById(rootView, id);
      if (errorState_view == null) {
        break missingId;
      }
      ReviewErrorStateBinding errorState = ReviewErrorStateBinding.bind(errorState_view);

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentShopReviewBinding(rootView, reviewSectionList, errorState, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
