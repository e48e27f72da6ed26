package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout item_top_buy_again (written by hand): the top feed's buy-again row: list, see-all, loading/retry states.
 */
public final class BuyAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final jp.co.valvilio.lib.ui.recyclerview.RecyclerView buyAgainRecyclerView;

  @NonNull
  public final ImageView imageViewBase;

  @NonNull
  public final ImageView imageViewShimmerBase;

  @NonNull
  public final FrameLayout lyLoadingShimmer;

  @NonNull
  public final FrameLayout retryFailedState;

  @NonNull
  public final TextView reloadButton;

  private BuyAgainBinding(@NonNull LinearLayout rootView, @NonNull TextView seeAllButton, @NonNull jp.co.valvilio.lib.ui.recyclerview.RecyclerView buyAgainRecyclerView, @NonNull ImageView imageViewBase, @NonNull ImageView imageViewShimmerBase, @NonNull FrameLayout lyLoadingShimmer, @NonNull FrameLayout retryFailedState, @NonNull TextView reloadButton) {
    this.rootView = rootView;
    this.seeAllButton = seeAllButton;
    this.buyAgainRecyclerView = buyAgainRecyclerView;
    this.imageViewBase = imageViewBase;
    this.imageViewShimmerBase = imageViewShimmerBase;
    this.lyLoadingShimmer = lyLoadingShimmer;
    this.retryFailedState = retryFailedState;
    this.reloadButton = reloadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_buy_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyAgainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.see_all_button;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.buy_again_recycler_view;
      jp.co.valvilio.lib.ui.recyclerview.RecyclerView buyAgainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (buyAgainRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_view_base;
      ImageView imageViewBase = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBase == null) {
        break missingId;
      }

      id = R.id.image_view_shimmer_base;
      ImageView imageViewShimmerBase = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShimmerBase == null) {
        break missingId;
      }

      id = R.id.ly_loading_shimmer;
      FrameLayout lyLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lyLoadingShimmer == null) {
        break missingId;
      }

      id = R.id.retry_failed_state;
      FrameLayout retryFailedState = ViewBindings.findChildViewById(rootView, id);
      if (retryFailedState == null) {
        break missingId;
      }

      id = R.id.reload_button;
      TextView reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      return new BuyAgainBinding((LinearLayout) rootView, seeAllButton, buyAgainRecyclerView, imageViewBase, imageViewShimmerBase, lyLoadingShimmer, retryFailedState, reloadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
