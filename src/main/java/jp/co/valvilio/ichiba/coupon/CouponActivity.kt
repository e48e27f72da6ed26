package jp.co.valvilio.ichiba.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.api.itemscreen.shopper.IchibaCoupon
import jp.co.valvilio.ichiba.common.core.CoreActivity

/**
 * The coupon list screen: shows [CouponFragment], which reads the [CouponActivityInfo] of this
 * activity's intent and returns the coupons with their acquired flags as the result.
 */
class CouponActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, CouponFragment())
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * [couponId] is the id of the item (or bookmark) that the coupons belong to, [slk] the
         * page name of the screen's tracking and [trackingTitle] its referrer; [contentsPos] goes
         * with the first page view only.
         */
        fun createIntent(
            context: Context,
            couponId: Int,
            shopId: Int,
            coupons: List<IchibaCoupon>,
            slk: String,
            trackerKey: CouponActivityInfo.TrackerKey,
            trackingTitle: String,
            contentsPos: Int? = null
        ): Intent = Intent(context, CouponActivity::class.java).putExtra(
            "EXTRA_ACTIVITY_INFO",
            CouponActivityInfo(couponId, shopId, coupons, slk, trackerKey, trackingTitle, contentsPos)
        )
    }
}
