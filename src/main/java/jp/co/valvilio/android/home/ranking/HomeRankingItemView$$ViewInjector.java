package jp.co.valvilio.android.home.ranking;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.AutoResizeTextView;

/**
 * Fills the ranking row's fields from home_ranking_item_view; each lookup is required.
 */
public class HomeRankingItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeRankingItemView target, Object source) {
    target.mItemImage = (ImageView) finder.findRequiredView(source, R.id.home_ranking_item_image, "field 'mItemImage'");
    target.mItemName = (TextView) finder.findRequiredView(source, R.id.home_ranking_item_name, "field 'mItemName'");
    target.mRank = (TextView) finder.findRequiredView(source, R.id.home_ranking_item_rank, "field 'mRank'");
    target.mRankBadge = (ImageView) finder.findRequiredView(source, R.id.home_ranking_item_badge, "field 'mRankBadge'");
    target.mPrice = (AutoResizeTextView) finder.findRequiredView(source, R.id.home_ranking_item_price, "field 'mPrice'");
    target.mRating = (RatingBar) finder.findRequiredView(source, R.id.home_ranking_item_rating, "field 'mRating'");
  }

  /**
   * Clears every injected field.
   */
  public static void reset(HomeRankingItemView target) {
    target.mItemImage = null;
    target.mItemName = null;
    target.mRank = null;
    target.mRankBadge = null;
    target.mPrice = null;
    target.mRating = null;
  }
}
