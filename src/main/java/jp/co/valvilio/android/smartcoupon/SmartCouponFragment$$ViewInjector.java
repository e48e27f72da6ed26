/*
 * Binds the coupon dialog's views: inject stores the RecyclerView in mSmartCouponListView and
 * makes the close button call onSmartCouponListClose. reset clears only the list field, because
 * the click binding sets no field.
 */
package jp.co.valvilio.android.smartcoupon;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class SmartCouponFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.smartcoupon.SmartCouponFragment target, Object source) {
    View view;
    // Both ids must exist in the inflated smart_coupon_fragment layout, or findRequiredView fails.
    view = finder.findRequiredView(source, R.id.smart_coupon_list_view, "field 'mSmartCouponListView'");
    target.mSmartCouponListView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.smart_coupon_close, "method 'onSmartCouponListClose'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onSmartCouponListClose();
        }
      });
  }

  public static void reset(jp.co.valvilio.android.smartcoupon.SmartCouponFragment target) {
    target.mSmartCouponListView = null;
  }
}
