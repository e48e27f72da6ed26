/*
 * Hosts the smart coupon list as a full-screen bottom sheet dialog. createIntent packs the coupons
 * and the tracking point into extras, and onCreate reads them back, hides the action bar and shows
 * a SmartCouponFragment over the activity.
 */
package jp.co.valvilio.android.smartcoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.api.app.ichiba.model.SmartCoupon;

public class SmartCouponActivity extends BaseActivity {

    private static final String TAG = SmartCouponActivity.class.getSimpleName();

    public static Intent createIntent(Context context, List<SmartCoupon> coupons,
                                      AppEffectPointEnum appEffectPoint) {
        Intent intent = new Intent(context, SmartCouponActivity.class);
        // The list is copied into an ArrayList because the extra needs that type; this key and the
        // one below must match the ones read in onCreate.
        intent.putParcelableArrayListExtra("smart_coupon_list", new ArrayList<>(coupons));
        intent.putExtra("smart_coupon_from", appEffectPoint);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.full_screen_bottom_sheet_base_activity);

        ArrayList<SmartCoupon> smartCoupons = getIntent()
                .getParcelableArrayListExtra("smart_coupon_list");
        AppEffectPointEnum smartCouponFrom =
                (AppEffectPointEnum) getIntent().getSerializableExtra
                        ("smart_coupon_from");

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // After recreation the fragment manager restores the dialog under TAG, so looking it up
        // first avoids showing a second copy on top of it.
        SmartCouponFragment smartCouponFragment = (SmartCouponFragment)
                getSupportFragmentManager().findFragmentByTag(TAG);

        if (smartCouponFragment == null) {
            smartCouponFragment = SmartCouponFragment.newInstance(smartCoupons, smartCouponFrom);
            smartCouponFragment.show(getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition animation when the activity
        // leaves the foreground.
        overridePendingTransition(0, 0);
    }
}
