/*
 * Binds the four views of a recommended-item card to the ViewHolder fields by resource ID, and can
 * clear them again. inject uses findRequiredView, so a layout missing any of these IDs fails at
 * inject time with the field name in the message. reset nulls all four fields so the holder no
 * longer refers to the views.
 */
package jp.co.valvilio.android.item.adapter;

import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class ItemDetailRecommendItemAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapter.ViewHolder target, Object source) {
    target.mItemImage = (jp.co.valvilio.android.common.view.ExtendedNetworkImageView) finder.findRequiredView(source, R.id.recommend_item_image, "field 'mItemImage'");
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.recommend_item_item_title, "field 'mTitle'");
    target.mPrice = (TextView) finder.findRequiredView(source, R.id.recommend_item_price, "field 'mPrice'");
    target.mReviewRating = (RatingBar) finder.findRequiredView(source, R.id.recommend_item_review_average, "field 'mReviewRating'");
  }

  public static void reset(jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapter.ViewHolder target) {
    target.mItemImage = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mReviewRating = null;
  }
}
