/*
 * Binds the filter navigator contract to this feature: it builds the launch intent for
 * PurchaseHistoryFilterActivity, creates the main, order-number and conditions fragments, and
 * reads the result back from the returned intent. The "EXTRA_PARAM" key written here matches the
 * key the filter view models read, and "EXTRA_RESULT" matches the key the conditions fragment
 * writes its result under.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.purchasehistory.filter.conditions.PurchaseHistoryFilterConditionsFragment
import jp.co.valvilio.ichiba.feature.purchasehistory.filter.ordernumber.PurchaseHistoryFilterOrderNumberFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryFilterNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryFilterNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryFilterNavigatorResult
import jp.co.valvilio.lib.extensions.getParcelableCompat

class PurchaseHistoryFilterNavigatorImpl : PurchaseHistoryFilterNavigator {
    override fun createIntent(
        context: Context,
        param: PurchaseHistoryFilterNavigatorParam
    ) = Intent(context, PurchaseHistoryFilterActivity::class.java).apply {
        putExtra("EXTRA_PARAM", param)
    }

    override fun createMainFragment(): Fragment {
        return PurchaseHistoryFilterFragment()
    }

    /**
     * The bundle becomes the fragment's arguments as is, so a null bundle leaves the fragment with
     * no arguments.
     */
    override fun createOrderNumberFragment(bundle: Bundle?): Fragment {
        return PurchaseHistoryFilterOrderNumberFragment().apply {
            arguments = bundle
        }
    }

    override fun createConditionsFragment(bundle: Bundle?): Fragment {
        return PurchaseHistoryFilterConditionsFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Null when the activity returned no data or no result under that key.
     */
    override fun getResult(data: Intent?): PurchaseHistoryFilterNavigatorResult? {
        return data?.getParcelableCompat(
            "EXTRA_RESULT",
            PurchaseHistoryFilterNavigatorResult::class.java
        )
    }
}
