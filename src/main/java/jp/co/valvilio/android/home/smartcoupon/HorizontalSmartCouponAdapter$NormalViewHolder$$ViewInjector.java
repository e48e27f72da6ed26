/*
 * Binds and clears the five view fields of a NormalViewHolder. inject looks each view up by
 * resource id in the given source and casts it to the field's type. reset sets every field back to
 * null so the holder stops referring to those views.
 */
package jp.co.valvilio.android.home.smartcoupon;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

public class HorizontalSmartCouponAdapter$NormalViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.home.smartcoupon.HorizontalSmartCouponAdapter.NormalViewHolder target, Object source) {
    View view;
    // findRequiredView gets the field name for its error message, so a missing id fails at this
    // point rather than as a null dereference later in bind.
    view = finder.findRequiredView(source, R.id.home_smart_coupon_item_image, "field 'mImageView'");
    target.mImageView = (ExtendedNetworkImageView) view;
    view = finder.findRequiredView(source, R.id.home_smart_coupon_date, "field 'mDateTextView'");
    target.mDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.home_smart_coupon_old_price, "field 'mOldPriceTextView'");
    target.mOldPriceTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.home_smart_coupon_new_price, "field 'mNewPriceTextView'");
    target.mNewPriceTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.home_smart_coupon_discount_amount, "field 'mDiscountAmountTextView'");
    target.mDiscountAmountTextView = (TextView) view;
  }

  /**
   * Must clear the same five fields that inject fills, or a reset holder keeps a reference to an
   * old view.
   */
  public static void reset(jp.co.valvilio.android.home.smartcoupon.HorizontalSmartCouponAdapter.NormalViewHolder target) {
    target.mImageView = null;
    target.mDateTextView = null;
    target.mOldPriceTextView = null;
    target.mNewPriceTextView = null;
    target.mDiscountAmountTextView = null;
  }
}
