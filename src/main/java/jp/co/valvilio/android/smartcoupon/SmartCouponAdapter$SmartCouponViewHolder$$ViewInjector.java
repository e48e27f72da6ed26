/*
 * Binds each view of one coupon row to its SmartCouponViewHolder field by resource id. inject runs
 * from the holder's constructor and casts each found view to the field's type, and reset clears
 * every field again.
 */
package jp.co.valvilio.android.smartcoupon;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

public class SmartCouponAdapter$SmartCouponViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SmartCouponAdapter.SmartCouponViewHolder target, Object source) {
    View view;
    // findRequiredView fails, naming the given field, when the id is absent, so every id used here
    // must exist in the smart_coupon_item_view row layout.
    view = finder.findRequiredView(source, R.id.smart_coupon_list_container, "field 'mRoot'");
    target.mRoot = view;
    view = finder.findRequiredView(source, R.id.coupon_image, "field 'mCouponImage'");
    target.mCouponImage = (ExtendedNetworkImageView) view;
    view = finder.findRequiredView(source, R.id.coupon_title, "field 'mCouponTitle'");
    target.mCouponTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.discount_amount, "field 'mDiscountAmount'");
    target.mDiscountAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.original_price, "field 'mOriginalPrice'");
    target.mOriginalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.discount_price, "field 'mDiscountPrice'");
    target.mDiscountPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.expiration_date, "field 'mExpirationDate'");
    target.mExpirationDate = (TextView) view;
  }

  public static void reset(SmartCouponAdapter.SmartCouponViewHolder target) {
    // Nulling the fields drops the holder's references to the row views.
    target.mRoot = null;
    target.mCouponImage = null;
    target.mCouponTitle = null;
    target.mDiscountAmount = null;
    target.mOriginalPrice = null;
    target.mDiscountPrice = null;
    target.mExpirationDate = null;
  }
}
