package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BrowsingHistoryNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.TopNavigator

/**
 * Defines possible navigation destinations the app has to offer.
 *
 * @param routeName The name used to look up the destination
 */
sealed class NavigationDestination(
    val routeName: String,
    val fragmentFactory: (NavigatorFactory, Bundle?) -> Fragment?
) {
    /**
     * A destination's fragmentFactory yields null when the NavigatorFactory has no navigator of
     * that type. Only RankingItemDestination passes the Bundle on, and the others ignore it.
     */
    companion object {
        /**
         * Exact, case-sensitive match on routeName. Unknown names return null. Each destination
         * must be listed here to be found by name.
         */
        fun resolve(value: String?): NavigationDestination? = when (value) {
            TopDestination.routeName -> TopDestination
            BrowsingHistoryDestination.routeName -> BrowsingHistoryDestination
            PurchaseHistoryDestination.routeName -> PurchaseHistoryDestination
            RankingItemDestination.routeName -> RankingItemDestination
            else -> null
        }
    }

    /**
     * Represents the Top navigation entry point.
     */
    object TopDestination : NavigationDestination(
        "top",
        { navigatorFactory, _ ->
            navigatorFactory.get(TopNavigator::class.java)?.createFragment()
        }
    )

    /**
     * Represents the Browsing History navigation entry point.
     */
    object BrowsingHistoryDestination : NavigationDestination(
        "browsingHistoryItem",
        { navigatorFactory, _ ->
            navigatorFactory.get(BrowsingHistoryNavigator::class.java)?.createMainFragment()
        }
    )

    /**
     * Represents the Purchase History navigation entry point.
     */
    object PurchaseHistoryDestination : NavigationDestination(
        "purchaseHistory",
        { navigatorFactory, _ ->
            navigatorFactory.get(PurchaseHistoryNavigator::class.java)?.createFragment()
        }
    )

    /**
     * Represents the Ranking Item navigation entry point.
     */
    object RankingItemDestination : NavigationDestination(
        "rankingItem",
        { navigatorFactory, args ->
            navigatorFactory.get(RankingItemNavigator::class.java)?.createMainFragment(args ?: Bundle())
        }
    )
}
