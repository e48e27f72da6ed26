/*
 * Creates the launch intent for ItemActivity and supplies a fresh ItemFragment. createIntent first
 * stores the param through ItemNavigator.storeBundleData, then adds both the returned key and the
 * param itself to the intent as extras.
 */
package jp.co.valvilio.ichiba.feature.item

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam

class ItemNavigatorImpl : ItemNavigator {
    override fun createIntent(context: Context, param: ItemNavigatorParam): Intent {
        val key = ItemNavigator.storeBundleData(param)
        return Intent(context, ItemActivity::class.java).apply {
            putExtra("EXTRA_BUNDLE_UUID", key)
            putExtra("EXTRA_PARAM", param)
        }
    }

    override fun createItemFragment(): Fragment = ItemFragment()
}
