/*
 * Hosts the smart coupon list screen. createIntent packs the coupons into the launching intent,
 * and onCreate puts a SmartCouponFragment into the container. That fragment's view model later
 * reads the list back from this activity's intent under the same key.
 */
package jp.co.valvilio.ichiba.smartcoupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import java.util.ArrayList
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.api.common.item.IchibaSmartCoupon
import jp.co.valvilio.ichiba.common.core.CoreActivity

class SmartCouponActivity : CoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_coupon)
        // This runs only on first creation, so a restored fragment is kept on recreation. The
        // commit still goes through even after state was saved.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, SmartCouponFragment())
            .commitAllowingStateLoss()
    }

    /**
     * The toolbar's home button acts as back and is reported as handled; every other item goes to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(
            context: Context,
            coupons: ArrayList<IchibaSmartCoupon>
        ): Intent {
            val intent = Intent(context, SmartCouponActivity::class.java)
            // The list is stored under the key that loadCoupons reads, so both sides must keep
            // using EXTRA_SMART_COUPON.
            intent.putParcelableArrayListExtra(SmartCouponFragmentViewModel.EXTRA_SMART_COUPON, coupons)
            return intent
        }
    }
}
