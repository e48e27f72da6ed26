package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of fragment_shop_ranking.xml (the shop page's ranking tab: the ranking list, the error view, the progress bar, the no-data view): written by hand in the shape of the bindings beside it.
 */
public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rankingItemList;

  @NonNull
  public final NetworkErrorBinding errorLayout;

  @NonNull
  public final View progressBar;

  @NonNull
  public final View rankingNoDataContainer;

  private FragmentRankingBinding(@NonNull View rootView, @NonNull RecyclerView rankingItemList, @NonNull NetworkErrorBinding errorLayout, @NonNull View progressBar, @NonNull View rankingNoDataContainer) {
    this.rootView = rootView;
    this.rankingItemList = rankingItemList;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.rankingNoDataContainer = rankingNoDataContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ranking_item_list;
      RecyclerView rankingItemList = ViewBindings.findChildViewById(rootView, id);
      if (rankingItemList == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout_view == null) {
        break missingId;
      }
      NetworkErrorBinding errorLayout = NetworkErrorBinding.bind(errorLayout_view);

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ranking_no_data_container;
      View rankingNoDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankingNoDataContainer == null) {
        break missingId;
      }

      return new FragmentRankingBinding(rootView, rankingItemList, errorLayout, progressBar, rankingNoDataContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
