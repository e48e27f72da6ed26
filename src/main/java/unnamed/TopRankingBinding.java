package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.databinding.ItemSeeAllBinding;

/**
 * View binding of layout item_top_ranking (written by hand): the top feed's daily ranking: header, grid, see-more, states.
 */
public final class TopRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopRankingHeaderBinding header;

  @NonNull
  public final FrameLayout placeholder;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final FrameLayout maintenanceView;

  @NonNull
  public final ReloadButtonBinding errorView;

  @NonNull
  public final ItemSeeAllBinding seeMoreButton;

  private TopRankingBinding(@NonNull LinearLayout rootView, @NonNull TopRankingHeaderBinding header, @NonNull FrameLayout placeholder, @NonNull FrameLayout contentContainer, @NonNull RecyclerView recyclerView, @NonNull FrameLayout loadingView, @NonNull FrameLayout maintenanceView, @NonNull ReloadButtonBinding errorView, @NonNull ItemSeeAllBinding seeMoreButton) {
    this.rootView = rootView;
    this.header = header;
    this.placeholder = placeholder;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.maintenanceView = maintenanceView;
    this.errorView = errorView;
    this.seeMoreButton = seeMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      TopRankingHeaderBinding header = TopRankingHeaderBinding.bind(headerView);

      id = R.id.placeholder;
      FrameLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.maintenance_view;
      FrameLayout maintenanceView = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceView == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorViewView = ViewBindings.findChildViewById(rootView, id);
      if (errorViewView == null) {
        break missingId;
      }
      ReloadButtonBinding errorView = ReloadButtonBinding.bind(errorViewView);

      id = R.id.see_more_button;
      View seeMoreButtonView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButtonView == null) {
        break missingId;
      }
      ItemSeeAllBinding seeMoreButton = ItemSeeAllBinding.bind(seeMoreButtonView);

      return new TopRankingBinding((LinearLayout) rootView, header, placeholder, contentContainer, recyclerView, loadingView, maintenanceView, errorView, seeMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
