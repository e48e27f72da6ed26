/*
 * Defines the bookmark tabs. Each tab pairs a target string with a lambda that builds its fragment
 * through the BookmarkNavigator it looks up from a NavigatorFactory. The lambda yields null when
 * no navigator is found, and find maps a target string back to its tab.
 */
package jp.co.valvilio.ichiba.feature.bookmark.main.viewpager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkNavigator
import kotlinx.parcelize.Parcelize

sealed class Tab(
    val target: String,
    val fragmentFactory: (navigatorFactory: NavigatorFactory) -> Fragment?
) : Parcelable {

    @Parcelize
    object Item : Tab(target = "item", fragmentFactory = { navigatorFactory ->
        navigatorFactory.get(BookmarkNavigator::class.java)?.createItemFragment()
    })

    @Parcelize
    object Shop : Tab(target = "shop", fragmentFactory = { navigatorFactory ->
        navigatorFactory.get(BookmarkNavigator::class.java)?.createShopFragment()
    })

    companion object {
        // Returns null for null or for any string other than the item and shop targets.
        fun find(item: String?): Tab? {
            return when (item) {
                Item.target -> Item
                Shop.target -> Shop
                else -> null
            }
        }
    }

}
