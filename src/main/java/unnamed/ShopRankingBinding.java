package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds widget_content_page_ranking_flick, the content page's sliding in-shop ranking: header, period, see-more icon, list.
 */
public final class ShopRankingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout widgetRankingHeader;

  @NonNull
  public final TextView widgetRankingPeriod;

  @NonNull
  public final ImageView widgetRankingSeeMoreIcon;

  @NonNull
  public final RecyclerView widgetRankingRecyclerView;

  public ShopRankingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout widgetRankingHeader, @NonNull TextView widgetRankingPeriod, @NonNull ImageView widgetRankingSeeMoreIcon, @NonNull RecyclerView widgetRankingRecyclerView) {
    this.rootView = rootView;
    this.widgetRankingHeader = widgetRankingHeader;
    this.widgetRankingPeriod = widgetRankingPeriod;
    this.widgetRankingSeeMoreIcon = widgetRankingSeeMoreIcon;
    this.widgetRankingRecyclerView = widgetRankingRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_content_page_ranking_flick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_ranking_header;
      LinearLayout widgetRankingHeader = ViewBindings.findChildViewById(rootView, id);
      if (widgetRankingHeader == null) {
        break missingId;
      }

      id = R.id.widget_ranking_period;
      TextView widgetRankingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (widgetRankingPeriod == null) {
        break missingId;
      }

      id = R.id.widget_ranking_see_more_icon;
      ImageView widgetRankingSeeMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetRankingSeeMoreIcon == null) {
        break missingId;
      }

      id = R.id.widget_ranking_recycler_view;
      RecyclerView widgetRankingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (widgetRankingRecyclerView == null) {
        break missingId;
      }

      return new ShopRankingBinding((LinearLayout) rootView, widgetRankingHeader, widgetRankingPeriod, widgetRankingSeeMoreIcon, widgetRankingRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
