/*
 * Binds and unbinds the five views of a horizontal smart-coupon cell for ButterKnife. inject looks
 * up each view by id in the source through the finder, casts it to the field's type and stores it
 * on the holder. findRequiredView fails when an id is missing, and the quoted string names the
 * field in that error. reset sets the same five fields to null so the holder no longer refers to
 * the views.
 */
package jp.co.valvilio.android.search.smartcoupon;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class HorizontalSmartCouponAdapter$NormalViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.search.smartcoupon.HorizontalSmartCouponAdapter.NormalViewHolder target, Object source) {

        target.mImageView = (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) finder.findRequiredView(source, R.id.home_smart_coupon_item_image, "field 'mImageView'");

        target.mDateTextView = (android.widget.TextView) finder.findRequiredView(source, R.id.home_smart_coupon_date, "field 'mDateTextView'");

        target.mOldPriceTextView = (android.widget.TextView) finder.findRequiredView(source, R.id.home_smart_coupon_old_price, "field 'mOldPriceTextView'");

        target.mNewPriceTextView = (android.widget.TextView) finder.findRequiredView(source, R.id.home_smart_coupon_new_price, "field 'mNewPriceTextView'");

        target.mDiscountAmountTextView = (android.widget.TextView) finder.findRequiredView(source, R.id.home_smart_coupon_discount_amount, "field 'mDiscountAmountTextView'");
    }

    public static void reset(jp.co.valvilio.android.search.smartcoupon.HorizontalSmartCouponAdapter.NormalViewHolder target) {
        target.mImageView = null;
        target.mDateTextView = null;
        target.mOldPriceTextView = null;
        target.mNewPriceTextView = null;
        target.mDiscountAmountTextView = null;
    }
}
