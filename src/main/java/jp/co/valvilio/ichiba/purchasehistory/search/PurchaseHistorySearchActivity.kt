package jp.co.valvilio.ichiba.purchasehistory.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.common.core.CoreActivity

class PurchaseHistorySearchActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_history_search)

        // This runs only on first creation, so after recreation the restored fragment is kept.
        // commitAllowingStateLoss keeps the commit from throwing if state has already
        // been saved.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, PurchaseHistorySearchFragment())
            .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow acts like Back, so this path sets no result of its own.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Creates the intent that opens this screen with the given search filter.
         */
        fun createIntent(context: Context, filter: PurchaseHistoryParam): Intent {
            return Intent(context, PurchaseHistorySearchActivity::class.java).apply {
                putExtra("EXTRA_PURCHASE_HISTORY_PARAM", filter)
            }
        }

        /**
         * Creates the result intent carrying the chosen filter and the tapped element.
         */
        fun createTargetIntent(filter: PurchaseHistoryParam, targetElement: String): Intent {
            return Intent().apply {
                // The result reuses the launch intent's key, so the caller reads the chosen filter
                // under the same name. The target element tells it which button produced the
                // result.
                putExtra("EXTRA_PURCHASE_HISTORY_PARAM", filter)
                putExtra("EXTRA_PURCHASE_HISTORY_TARGET_ELEMENT", targetElement)
            }
        }
    }
}
