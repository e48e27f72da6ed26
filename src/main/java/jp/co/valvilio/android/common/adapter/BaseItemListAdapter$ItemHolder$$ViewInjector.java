/*
 * Connects the fifteen view fields of the list item holder to their views in a row layout, and
 * clears them again. inject finds each id under source through the finder and casts the result to
 * the field's type; reset nulls the same fields, after which the holder must be injected again
 * before BaseItemListAdapter.bindView reads it.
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

public class BaseItemListAdapter$ItemHolder$$ViewInjector {
    /**
     * Every view is required, including ones the base bindView does not use, such as mYenSign and
     * mShopIcon. A row layout therefore must define all fifteen ids, or findRequiredView fails and
     * its message names the quoted field.
     */
    public static void inject(final ButterKnife.Finder finder, final BaseItemListAdapter.ItemHolder target, Object source) {
        target.mContainer = (ViewGroup) finder.findRequiredView(source, R.id.container, "field 'mContainer'");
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
     * Clears the same fields inject sets, so no view stays reachable through the holder.
     */
    public static void reset(BaseItemListAdapter.ItemHolder target) {
        target.mContainer = null;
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
