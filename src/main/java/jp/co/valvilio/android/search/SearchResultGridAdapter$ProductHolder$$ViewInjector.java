/*
 * Binds the five views of a search-result product row into a ProductHolder and releases them
 * again. inject resolves each view by id from the source and casts it to the field's type, and
 * reset nulls the same fields. mRoot is looked up with an id from a different R class than the
 * other four views.
 */
package jp.co.valvilio.android.search;

import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.sdtd.user.R;

public class SearchResultGridAdapter$ProductHolder$$ViewInjector {
  /**
   * Each lookup is required, so a row layout that lacks any of these ids fails here instead of
   * leaving a null field. The string names the field so that the failure points to it.
   */
  public static void inject(ButterKnife.Finder finder, final SearchResultGridAdapter.ProductHolder target, Object source) {
    target.mRoot = finder.findRequiredView(source, R.id.container, "field 'mRoot'");
    target.mProductInStock = (TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.product_in_stock, "field 'mProductInStock'");
    target.mProductImage = (NetworkImageView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.product_image, "field 'mProductImage'");
    target.mLowestProductPrice = (TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.lowest_product_price, "field 'mLowestProductPrice'");
    target.mReviewAverage = (RatingBar) finder.findRequiredView(source, jp.co.valvilio.android.R.id.review_average, "field 'mReviewAverage'");
  }

  /**
   * Clears every field that inject set, in the same order, so the holder no longer refers to its
   * views once they are released.
   */
  public static void reset(SearchResultGridAdapter.ProductHolder target) {
    target.mRoot = null;
    target.mProductInStock = null;
    target.mProductImage = null;
    target.mLowestProductPrice = null;
    target.mReviewAverage = null;
  }
}
