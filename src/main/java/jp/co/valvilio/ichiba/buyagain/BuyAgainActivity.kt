/*
 * Hosts the buy-again screen by inflating a layout with a fragment container and placing a
 * BuyAgainFragment in it, and sends the toolbar home button to back navigation. Callers build the
 * launch intent with createIntent, and the fragment's view model reads that extra back.
 */
package jp.co.valvilio.ichiba.buyagain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo.BuyAgainRecommendInfo
import jp.co.valvilio.ichiba.common.core.CoreActivity

class BuyAgainActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_again)
        // Runs only on first creation, because after a restore the fragment manager recreates the
        // existing fragment and replacing it again would build a second one.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, BuyAgainFragment())
                .commitAllowingStateLoss()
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
        fun createIntent(context: Context, response: BuyAgainRecommendInfo): Intent {
            return Intent(context, BuyAgainActivity::class.java).apply {
                // The key must match the one loadRecommendInfo reads.
                putExtra("BUNDLE_RESPONSE", response)
            }
        }
    }
}
