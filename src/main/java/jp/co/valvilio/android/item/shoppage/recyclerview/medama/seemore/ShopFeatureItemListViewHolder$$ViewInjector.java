/*
 * Fills the five view fields of a featured-item row holder with views looked up by ID in the row
 * layout, and clears them again when the holder is released.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public class ShopFeatureItemListViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore.ShopFeatureItemListViewHolder target, Object source) {
    // Each lookup uses ButterKnife's required-view check, so a row layout missing one of these IDs
    // fails here, with the quoted field name in the error, instead of leaving a null field for
    // bind to hit later.
    target.mItemImageView = (NetworkImageView) finder.findRequiredView(source, R.id.item_image, "field 'mItemImageView'");
    target.mShopNameView = (TextView) finder.findRequiredView(source, R.id.shop_name, "field 'mShopNameView'");
    target.mItemNameView = (TextView) finder.findRequiredView(source, R.id.item_name, "field 'mItemNameView'");
    target.mItemPriceView = (TextView) finder.findRequiredView(source, R.id.item_price, "field 'mItemPriceView'");
    target.mOverFlowMenuView = (ImageView) finder.findRequiredView(source, R.id.overflow_menu, "field 'mOverFlowMenuView'");
  }

  /**
   * Nulling every field drops the holder's references to the row's views, so it does not keep them
   * alive once the row is released.
   */
  public static void reset(jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore.ShopFeatureItemListViewHolder target) {
    target.mItemImageView = null;
    target.mShopNameView = null;
    target.mItemNameView = null;
    target.mItemPriceView = null;
    target.mOverFlowMenuView = null;
  }
}
