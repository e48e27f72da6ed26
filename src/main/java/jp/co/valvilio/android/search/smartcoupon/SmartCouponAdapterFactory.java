/*
 * Creates SmartCouponAdapter objects for injection. A null context or coupon list is rejected
 * before the constructor runs, with a NullPointerException that gives the 1-based argument index.
 * The list is passed on as is, so the adapter shows whatever that list holds.
 */
package jp.co.valvilio.android.search.smartcoupon;

import android.content.Context;

import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.ichiba.api.common.item.IchibaSmartCoupon;

public final class SmartCouponAdapterFactory {
  @Inject public SmartCouponAdapterFactory() {
  }

  public SmartCouponAdapter create(Context context, List<IchibaSmartCoupon> coupons) {
    checkArgumentNotNull(context, 1);
    Context contextChecked_ = (Context) context;
    checkArgumentNotNull(coupons, 2);
    List<IchibaSmartCoupon> couponsChecked_ = (List<IchibaSmartCoupon>) coupons;
    return new SmartCouponAdapter(contextChecked_, couponsChecked_);
  }

  public static <T> T checkArgumentNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return argument;
  }
}
