/*
 * Shows a list of smart coupons in a SmartCouponFragment dialog hosted by a full-screen
 * bottom-sheet activity. Callers build the start intent with createIntent, which stores the
 * coupons and the title as extras under two keys. onCreate reads the same keys back and shows the
 * fragment under TAG only if no fragment with that tag exists yet. Because the fragment manager
 * restores existing fragments, recreating the activity, for example on rotation, does not add a
 * second dialog.
 */
package jp.co.valvilio.android.search.smartcoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.FullScreenBottomSheetActivity;
import jp.co.valvilio.ichiba.api.common.item.IchibaSmartCoupon;

@Deprecated
public class SmartCouponActivity extends FullScreenBottomSheetActivity {

    public static final String TAG = SmartCouponActivity.class.getSimpleName();
    private static final String SMART_COUPON_LIST = "smart_coupon_list";
    private static final String SMART_COUPON_TITLE = "smart_coupon_title";

    public static Intent createIntent(Context context,
                                      List<IchibaSmartCoupon> coupons,
                                      String title) {
        Intent intent = new Intent(context, SmartCouponActivity.class);
        // The coupons are copied into an ArrayList because the parcelable-list extra needs that
        // type. A null list would throw at this point.
        intent.putParcelableArrayListExtra(SMART_COUPON_LIST, new ArrayList<>(coupons));
        intent.putExtra(SMART_COUPON_TITLE, title);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_screen_bottom_sheet_base_activity);
        ArrayList<IchibaSmartCoupon> smartCoupons = getIntent().getParcelableArrayListExtra(
                SMART_COUPON_LIST
        );
        String title = getIntent().getStringExtra(SMART_COUPON_TITLE);
        // verify there's no smart coupon dialog already
        SmartCouponFragment smartCouponFragment =
                (SmartCouponFragment) getSupportFragmentManager().findFragmentByTag(
                        TAG
                );

        if (smartCouponFragment == null) {
            smartCouponFragment = SmartCouponFragment.newInstance(smartCoupons, title);
            smartCouponFragment.show(getSupportFragmentManager(), TAG);
        }
    }
}
