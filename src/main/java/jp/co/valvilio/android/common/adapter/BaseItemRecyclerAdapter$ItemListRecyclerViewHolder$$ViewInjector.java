/*
 * Fills the fourteen view fields of an ItemListRecyclerViewHolder from child views found by id
 * inside a source view, and reset clears them again. The list holder's bind reads these fields
 * directly, so inject must have run on the inflated row first. After reset the holder keeps no
 * references to those views, and any further bind would hit null fields.
 */
package jp.co.valvilio.android.common.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

public class BaseItemRecyclerAdapter$ItemListRecyclerViewHolder$$ViewInjector {
  /**
   * Lookups go through findRequiredView, so a row layout lacking any of these ids stops here with
   * an error naming the quoted field. The list holder therefore needs a layout that contains all
   * fourteen ids.
   */
  public static void inject(ButterKnife.Finder finder, final BaseItemRecyclerAdapter.ItemListRecyclerViewHolder target, Object source) {
    target.mDescContainer = (LinearLayout) finder.findRequiredView(source, R.id.descContainer, "field 'mDescContainer'");
    target.mRowParent = (LinearLayout) finder.findRequiredView(source, R.id.row_parent, "field 'mRowParent'");
    target.mShopIcon = (ImageView) finder.findRequiredView(source, R.id.shopIcon, "field 'mShopIcon'");
    target.mShopName = (TextView) finder.findRequiredView(source, R.id.shopName, "field 'mShopName'");
    target.mItemDesc = (TextView) finder.findRequiredView(source, R.id.itemDesc, "field 'mItemDesc'");
    target.mItemPrice = (TextView) finder.findRequiredView(source, R.id.itemPrice, "field 'mItemPrice'");
    target.mYenSign = (TextView) finder.findRequiredView(source, R.id.yenSign, "field 'mYenSign'");
    target.mPostageFlag = (TextView) finder.findRequiredView(source, R.id.postageFlag, "field 'mPostageFlag'");
    target.mPointRate = (TextView) finder.findRequiredView(source, R.id.pointRate, "field 'mPointRate'");
    target.mPointRateContainer = (ViewGroup) finder.findRequiredView(source, R.id.pointRateContainer, "field 'mPointRateContainer'");
    target.mSoldOut = (TextView) finder.findRequiredView(source, R.id.soldOut, "field 'mSoldOut'");
    target.mReviewCount = (TextView) finder.findRequiredView(source, R.id.reviewCount, "field 'mReviewCount'");
    target.mReviewAverage = (RatingBar) finder.findRequiredView(source, R.id.reviewAverage, "field 'mReviewAverage'");
    target.mItemImage = (ExtendedNetworkImageView) finder.findRequiredView(source, R.id.itemImage, "field 'mItemImage'");
  }

  /**
   * Sets exactly the fields assigned in inject back to null, in the same order, so the two methods
   * must change together when a field is added.
   */
  public static void reset(BaseItemRecyclerAdapter.ItemListRecyclerViewHolder target) {
    target.mDescContainer = null;
    target.mRowParent = null;
    target.mShopIcon = null;
    target.mShopName = null;
    target.mItemDesc = null;
    target.mItemPrice = null;
    target.mYenSign = null;
    target.mPostageFlag = null;
    target.mPointRate = null;
    target.mPointRateContainer = null;
    target.mSoldOut = null;
    target.mReviewCount = null;
    target.mReviewAverage = null;
    target.mItemImage = null;
  }
}
