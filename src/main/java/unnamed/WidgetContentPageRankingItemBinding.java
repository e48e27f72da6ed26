package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds widget_content_page_ranking_item, one cell of the content page's ranking widgets: an item (image, rank, name, price) or the see-more cell.
 */
public final class WidgetContentPageRankingItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout widgetRankingItemContainer;

  @NonNull
  public final NetworkImageView widgetRankingItemImage;

  @NonNull
  public final TextView widgetRankingItemRank;

  @NonNull
  public final TextView widgetRankingItemName;

  @NonNull
  public final NumberRangeTextView widgetRankingItemPrice;

  @NonNull
  public final FrameLayout widgetRankingSeeMoreContainer;

  public WidgetContentPageRankingItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout widgetRankingItemContainer, @NonNull NetworkImageView widgetRankingItemImage, @NonNull TextView widgetRankingItemRank, @NonNull TextView widgetRankingItemName, @NonNull NumberRangeTextView widgetRankingItemPrice, @NonNull FrameLayout widgetRankingSeeMoreContainer) {
    this.rootView = rootView;
    this.widgetRankingItemContainer = widgetRankingItemContainer;
    this.widgetRankingItemImage = widgetRankingItemImage;
    this.widgetRankingItemRank = widgetRankingItemRank;
    this.widgetRankingItemName = widgetRankingItemName;
    this.widgetRankingItemPrice = widgetRankingItemPrice;
    this.widgetRankingSeeMoreContainer = widgetRankingSeeMoreContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetContentPageRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetContentPageRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_content_page_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetContentPageRankingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_ranking_item_container;
      LinearLayout widgetRankingItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetRankingItemContainer == null) {
        break missingId;
      }

      id = R.id.widget_ranking_item_image;
      NetworkImageView widgetRankingItemImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetRankingItemImage == null) {
        break missingId;
      }

      id = R.id.widget_ranking_item_rank;
      TextView widgetRankingItemRank = ViewBindings.findChildViewById(rootView, id);
      if (widgetRankingItemRank == null) {
        break missingId;
      }

      id = R.id.widget_ranking_item_name;
      TextView widgetRankingItemName = ViewBindings.findChildViewById(rootView, id);
      if (widgetRankingItemName == null) {
        break missingId;
      }

      id = R.id.widget_ranking_item_price;
      NumberRangeTextView widgetRankingItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (widgetRankingItemPrice == null) {
        break missingId;
      }

      id = R.id.widget_ranking_see_more_container;
      FrameLayout widgetRankingSeeMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetRankingSeeMoreContainer == null) {
        break missingId;
      }

      return new WidgetContentPageRankingItemBinding((FrameLayout) rootView, widgetRankingItemContainer, widgetRankingItemImage, widgetRankingItemRank, widgetRankingItemName, widgetRankingItemPrice, widgetRankingSeeMoreContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
