/*
 * Binds the ten view fields of SearchResultListAdapter.ProductHolder to child views of a row, and
 * clears them again. ProductHolder's constructor triggers inject() through ButterKnife.inject,
 * with the Finder locating each id under the given source. reset() undoes exactly the fields that
 * inject() sets.
 */
package jp.co.valvilio.android.search;

import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.sdtd.user.R;

public class SearchResultListAdapter$ProductHolder$$ViewInjector {
  /**
   * findRequiredView fails on a missing id, so the row layout must contain every id listed here;
   * the trailing string names the field in that failure message.
   */
  public static void inject(ButterKnife.Finder finder, final SearchResultListAdapter.ProductHolder target, Object source) {
    // Only the root container id resolves through the imported R; the rest name
    // jp.co.valvilio.android.R explicitly.
    target.mRoot = finder.findRequiredView(source, R.id.container, "field 'mRoot'");
    // Each cast relies on the layout declaring that id with a compatible widget type, otherwise
    // binding ends in a ClassCastException.
    target.mProductImage = (NetworkImageView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.product_image, "field 'mProductImage'");
    target.mProductInStock = (TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.product_in_stock, "field 'mProductInStock'");
    target.mContainer = (LinearLayout) finder.findRequiredView(source, jp.co.valvilio.android.R.id.desc_container, "field 'mContainer'");
    target.mProductName = (TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.product_name, "field 'mProductName'");
    target.mLowestProductPrice = (TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.lowest_product_price, "field 'mLowestProductPrice'");
    target.mNewProductInfo = (TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.new_product_info, "field 'mNewProductInfo'");
    target.mUsedProductInfo = (TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.used_product_info, "field 'mUsedProductInfo'");
    target.mReviewAverage = (RatingBar) finder.findRequiredView(source, jp.co.valvilio.android.R.id.review_average, "field 'mReviewAverage'");
    target.mReviewCount = (TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.review_count, "field 'mReviewCount'");
  }

  /**
   * Nulls every injected field so the holder no longer keeps the row's views reachable; use
   * inject() again before reading any of them.
   */
  public static void reset(SearchResultListAdapter.ProductHolder target) {
    target.mRoot = null;
    target.mProductImage = null;
    target.mProductInStock = null;
    target.mContainer = null;
    target.mProductName = null;
    target.mLowestProductPrice = null;
    target.mNewProductInfo = null;
    target.mUsedProductInfo = null;
    target.mReviewAverage = null;
    target.mReviewCount = null;
  }
}
