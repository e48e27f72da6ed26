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
 * Binds widget_content_page_ranking_grid, the content page's in-shop ranking grid: period, see-more icon, list.
 */
public final class WidgetContentPageRankingGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView widgetsRankingPeriod;

  @NonNull
  public final ImageView widgetRankingSeeMoreIcon;

  @NonNull
  public final RecyclerView rankingList;

  public WidgetContentPageRankingGridBinding(@NonNull LinearLayout rootView, @NonNull TextView widgetsRankingPeriod, @NonNull ImageView widgetRankingSeeMoreIcon, @NonNull RecyclerView rankingList) {
    this.rootView = rootView;
    this.widgetsRankingPeriod = widgetsRankingPeriod;
    this.widgetRankingSeeMoreIcon = widgetRankingSeeMoreIcon;
    this.rankingList = rankingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetContentPageRankingGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetContentPageRankingGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_content_page_ranking_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetContentPageRankingGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widgets_ranking_period;
      TextView widgetsRankingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (widgetsRankingPeriod == null) {
        break missingId;
      }

      id = R.id.widget_ranking_see_more_icon;
      ImageView widgetRankingSeeMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetRankingSeeMoreIcon == null) {
        break missingId;
      }

      id = R.id.ranking_list;
      RecyclerView rankingList = ViewBindings.findChildViewById(rootView, id);
      if (rankingList == null) {
        break missingId;
      }

      return new WidgetContentPageRankingGridBinding((LinearLayout) rootView, widgetsRankingPeriod, widgetRankingSeeMoreIcon, rankingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
