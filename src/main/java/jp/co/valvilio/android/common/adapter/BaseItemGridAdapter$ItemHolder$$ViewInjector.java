/*
 * Connects each view field of the grid item holder to its view in a row layout, and clears those
 * fields again. inject looks up each id under source through the finder and casts the result to
 * the field's declared type; reset sets the same eight fields back to null.
 */
package jp.co.valvilio.android.common.adapter;

import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

public class BaseItemGridAdapter$ItemHolder$$ViewInjector {
    /**
     * findRequiredView fails when an id is missing rather than returning null, and the quoted
     * field name lets that failure say which field had no view. A view of the wrong class for its
     * id fails at the cast instead.
     */
    public static void inject(final ButterKnife.Finder finder, final BaseItemGridAdapter.ItemHolder target, Object source) {
        target.mContainer = (ViewGroup) finder.findRequiredView(source, R.id.container, "field 'mContainer'");
        target.mSoldOut = (TextView) finder.findRequiredView(source, R.id.soldOut, "field 'mSoldOut'");
        target.mItemPrice = (TextView) finder.findRequiredView(source, R.id.itemPrice, "field 'mItemPrice'");
        target.mReviewCount = (TextView) finder.findRequiredView(source, R.id.reviewCount, "field 'mReviewCount'");
        target.mReviewAverage = (RatingBar) finder.findRequiredView(source, R.id.reviewAverage, "field 'mReviewAverage'");
        target.mItemImage = (ExtendedNetworkImageView) finder.findRequiredView(source, R.id.itemImage, "field 'mItemImage'");
        target.mPointRate = (TextView) finder.findRequiredView(source, R.id.pointRate, "field 'mPointRate'");
        target.mPointRateContainer = (ViewGroup) finder.findRequiredView(source, R.id.pointRateContainer, "field 'mPointRateContainer'");
    }

    /**
     * Dropping the references keeps the holder from holding its views reachable; inject must run
     * again before bindView reads the holder.
     */
    public static void reset(BaseItemGridAdapter.ItemHolder target) {
        target.mContainer = null;
        target.mSoldOut = null;
        target.mItemPrice = null;
        target.mReviewCount = null;
        target.mReviewAverage = null;
        target.mItemImage = null;
        target.mPointRate = null;
        target.mPointRateContainer = null;
    }
}
