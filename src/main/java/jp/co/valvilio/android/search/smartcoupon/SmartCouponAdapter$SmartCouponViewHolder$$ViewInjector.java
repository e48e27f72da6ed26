/*
 * Binds and unbinds the seven views of a smart-coupon list row for ButterKnife. inject finds each
 * view by id in the source, casts all but the root container to their field types and stores them
 * on the holder. A missing id makes findRequiredView fail, with the quoted field name in its
 * message. reset sets the same seven fields to null, releasing the holder's references to the
 * views.
 */
package jp.co.valvilio.android.search.smartcoupon;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class SmartCouponAdapter$SmartCouponViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.search.smartcoupon.SmartCouponAdapter.SmartCouponViewHolder target, Object source) {

        // The root is kept as a plain View because the adapter only sets clickability and a click
        // listener on it.
        target.mRoot = finder.findRequiredView(source, R.id.smart_coupon_list_container, "field 'mRoot'");

        target.mCouponImage = (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) finder.findRequiredView(source, R.id.coupon_image, "field 'mCouponImage'");

        target.mCouponTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.coupon_title, "field 'mCouponTitle'");

        target.mDiscountAmount = (android.widget.TextView) finder.findRequiredView(source, R.id.discount_amount, "field 'mDiscountAmount'");

        target.mOriginalPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.original_price, "field 'mOriginalPrice'");

        target.mDiscountPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.discount_price, "field 'mDiscountPrice'");

        target.mExpirationDate = (android.widget.TextView) finder.findRequiredView(source, R.id.expiration_date, "field 'mExpirationDate'");
    }

    public static void reset(jp.co.valvilio.android.search.smartcoupon.SmartCouponAdapter.SmartCouponViewHolder target) {
        target.mRoot = null;
        target.mCouponImage = null;
        target.mCouponTitle = null;
        target.mDiscountAmount = null;
        target.mOriginalPrice = null;
        target.mDiscountPrice = null;
        target.mExpirationDate = null;
    }
}
