/*
 * Binds SmartCouponFragment's views from an inflated layout after the base dialog class has bound
 * its own, and wires the close button. reset clears the bindings in the same layered order, base
 * class first.
 */
package jp.co.valvilio.android.search.smartcoupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.FullScreenBottomSheetDialogFragmentWithToolbar$$ViewInjector;

public class SmartCouponFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SmartCouponFragment smartCouponFragment, Object obj) {
        FullScreenBottomSheetDialogFragmentWithToolbar$$ViewInjector.inject(finder, smartCouponFragment, obj);
        // findRequiredView fails instead of returning null when the id is absent, so a layout
        // without this list cannot be bound.
        smartCouponFragment.mSmartCouponListView = (RecyclerView) finder.findRequiredView(obj, R.id.smart_coupon_list_view, "field 'mSmartCouponListView'");
        finder.findRequiredView(obj, R.id.close, "method 'onSmartCouponListClose'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close click only hides the bottom sheet through collapseBottomSheet.
                smartCouponFragment.collapseBottomSheet();
            }
        });
    }

    public static void reset(SmartCouponFragment smartCouponFragment) {
        FullScreenBottomSheetDialogFragmentWithToolbar$$ViewInjector.reset(smartCouponFragment);
        smartCouponFragment.mSmartCouponListView = null;
    }
}
