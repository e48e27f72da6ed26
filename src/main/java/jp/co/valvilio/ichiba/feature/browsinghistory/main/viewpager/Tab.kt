/*
 * Defines the browsing-history tabs, each pairing a string key with a factory that asks a
 * NavigatorFactory for the BrowsingHistoryNavigator and builds that tab's fragment. findByKey maps
 * a stored key back to its tab, so a tab can be passed around as a plain string.
 */
package jp.co.valvilio.ichiba.feature.browsinghistory.main.viewpager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BrowsingHistoryNavigator
import kotlinx.parcelize.Parcelize

sealed class Tab(
    val key: String,
    val fragmentFactory: ((NavigatorFactory) -> Fragment?)?
) : Parcelable {
    @Parcelize
    internal object Item : Tab(
        key = "item",
        fragmentFactory = { navigatorFactory ->
            navigatorFactory.get(BrowsingHistoryNavigator::class.java)?.createItemFragment()
        }
    )

    @Parcelize
    internal object Shop : Tab(
        key = "shop",
        fragmentFactory = { navigatorFactory ->
            navigatorFactory.get(BrowsingHistoryNavigator::class.java)?.createShopFragment()
        }
    )

    companion object {
        // Matching is exact and case-sensitive, so null or any other string, such as "Item",
        // yields null.
        fun findByKey(value: String?): Tab? =
            when (value) {
                Item.key -> Item
                Shop.key -> Shop
                else -> null
            }
    }
}
