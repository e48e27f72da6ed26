/*
 * Creates HorizontalSmartCouponAdapter objects for injection, first checking that neither the
 * context nor the callback is null. A failed check throws NullPointerException with the 1-based
 * argument index, so index 2 means the callback was null.
 */
package jp.co.valvilio.android.search.smartcoupon;

import android.content.Context;

import javax.inject.Inject;

import jp.co.valvilio.android.common.adapter.HorizontalSeeMoreAdapter;

public final class HorizontalSmartCouponAdapterFactory {
  @Inject public HorizontalSmartCouponAdapterFactory() {
  }

  public HorizontalSmartCouponAdapter create(Context context,
      HorizontalSeeMoreAdapter.HorizontalAdapterCallback callback) {
    checkArgumentNotNull(context, 1);
    // The cast is to the parameter's own type and changes nothing.
    Context contextChecked_ = (Context) context;
    checkArgumentNotNull(callback, 2);
    HorizontalSeeMoreAdapter.HorizontalAdapterCallback callbackChecked_ = (HorizontalSeeMoreAdapter.HorizontalAdapterCallback) callback;
    return new HorizontalSmartCouponAdapter(contextChecked_, callbackChecked_);
  }

  public static <T> T checkArgumentNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return argument;
  }
}
