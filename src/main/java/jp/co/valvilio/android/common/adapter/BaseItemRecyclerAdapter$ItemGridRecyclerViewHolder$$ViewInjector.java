/*
 * Copies seven child views of the grid row, found by id inside a source view, into the matching
 * fields of an ItemGridRecyclerViewHolder, and reset nulls them again. inject has to run before
 * the holder's bind, which reads every one of these fields.
 */
package jp.co.valvilio.android.common.adapter;

import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

public class BaseItemRecyclerAdapter$ItemGridRecyclerViewHolder$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a row layout missing one of these ids fails here
   * with the quoted field name rather than leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final BaseItemRecyclerAdapter.ItemGridRecyclerViewHolder target, Object source) {
    target.mSoldOut = (TextView) finder.findRequiredView(source, R.id.soldOut, "field 'mSoldOut'");
    target.mItemPrice = (TextView) finder.findRequiredView(source, R.id.itemPrice, "field 'mItemPrice'");
    target.mReviewCount = (TextView) finder.findRequiredView(source, R.id.reviewCount, "field 'mReviewCount'");
    target.mReviewAverage = (RatingBar) finder.findRequiredView(source, R.id.reviewAverage, "field 'mReviewAverage'");
    target.mItemImage = (ExtendedNetworkImageView) finder.findRequiredView(source, R.id.itemImage, "field 'mItemImage'");
    target.mPointRate = (TextView) finder.findRequiredView(source, R.id.pointRate, "field 'mPointRate'");
    target.mPointRateContainer = (ViewGroup) finder.findRequiredView(source, R.id.pointRateContainer, "field 'mPointRateContainer'");
  }

  public static void reset(BaseItemRecyclerAdapter.ItemGridRecyclerViewHolder target) {
    target.mSoldOut = null;
    target.mItemPrice = null;
    target.mReviewCount = null;
    target.mReviewAverage = null;
    target.mItemImage = null;
    target.mPointRate = null;
    target.mPointRateContainer = null;
  }
}
