package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds item_s8_shop_ranking_item, its section on the item page.
 */
public final class ShopRankingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View overflowMenu;

  @NonNull
  public final NetworkImageView rankingItemImage;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingTitle;

  @NonNull
  public final NumberRangeTextView rankingItemPrice;

  @NonNull
  public final View rootPaddingView;

  @NonNull
  public final View rankingItemContainer;

  private ShopRankingItemBinding(@NonNull LinearLayout rootView, @NonNull View overflowMenu, @NonNull NetworkImageView rankingItemImage, @NonNull TextView tvRanking, @NonNull TextView tvRankingTitle, @NonNull NumberRangeTextView rankingItemPrice, @NonNull View rootPaddingView, @NonNull View rankingItemContainer) {
    this.rootView = rootView;
    this.overflowMenu = overflowMenu;
    this.rankingItemImage = rankingItemImage;
    this.tvRanking = tvRanking;
    this.tvRankingTitle = tvRankingTitle;
    this.rankingItemPrice = rankingItemPrice;
    this.rootPaddingView = rootPaddingView;
    this.rankingItemContainer = rankingItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_s8_shop_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopRankingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overflow_menu;
      View overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.ranking_item_image;
      NetworkImageView rankingItemImage = ViewBindings.findChildViewById(rootView, id);
      if (rankingItemImage == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_ranking_title;
      TextView tvRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingTitle == null) {
        break missingId;
      }

      id = R.id.ranking_item_price;
      NumberRangeTextView rankingItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (rankingItemPrice == null) {
        break missingId;
      }

      id = R.id.root_padding_view;
      View rootPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (rootPaddingView == null) {
        break missingId;
      }

      id = R.id.ranking_item_container;
      View rankingItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankingItemContainer == null) {
        break missingId;
      }

      return new ShopRankingItemBinding((LinearLayout) rootView, overflowMenu, rankingItemImage, tvRanking, tvRankingTitle, rankingItemPrice, rootPaddingView, rankingItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
