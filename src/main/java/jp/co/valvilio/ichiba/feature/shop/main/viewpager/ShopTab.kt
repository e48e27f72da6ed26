/*
 * Defines the fixed set of shop screen tabs, each a parcelable singleton carrying a string key and
 * a lambda that asks a NavigatorFactory for the tab's fragment. The pager adapter maps a stored
 * key back to its singleton through fromTarget, then calls that tab's factory to build the page.
 * Each tab inherits isAvailable from ShopTabVisibility, and only Coupon, Topics and Ranking
 * override it to depend on the shop top response and login state. A factory yields null when the
 * factory's get returns null, thanks to the safe call.
 */
package jp.co.valvilio.ichiba.feature.shop.main.viewpager

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.shop.tab.ShopTabNavigator
import jp.co.valvilio.ichiba.framework.api.bff.shop.coupon.ShopCouponInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking.InShopRankingInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import kotlinx.parcelize.Parcelize

/**
 * target is the key fromTarget matches on, so it must stay unique across tabs. fragmentFactory
 * receives the tab's optional arguments Bundle.
 */
sealed class ShopTab(
    val target: String,
    val fragmentFactory: (NavigatorFactory, Bundle?) -> Fragment?
) : Parcelable, ShopTabVisibility {

    @Parcelize
    object Top : ShopTab(
        target = "top",
        fragmentFactory = { navigatorFactory, _ ->
            navigatorFactory.get(ShopTabNavigator::class.java)?.getTopFragment()
        }
    )

    /**
     * ItemList is the only tab that forwards the bundle, passing it to createShopItemList.
     */
    @Parcelize
    object ItemList : ShopTab(
        target = "itemList",
        fragmentFactory = { navigatorFactory, bundle ->
            navigatorFactory.get(SearchNavigator::class.java)?.createShopItemList(bundle)
        }
    )

    @Parcelize
    object Category : ShopTab(
        target = "category",
        fragmentFactory = { navigatorFactory, _ ->
            navigatorFactory.get(ShopTabNavigator::class.java)?.getCategoryMainFragment()
        }
    )

    @Parcelize
    object Coupon : ShopTab(
        target = "coupon",
        fragmentFactory = { navigatorFactory, _ ->
            navigatorFactory.get(ShopTabNavigator::class.java)?.getCouponFragment()
        }
    ) {
        // Requires login and a coupon block. An error still shows the tab: an empty response with
        // an error gives true, while an empty response without one gives false.
        override fun isAvailable(shopTopResponse: ShopTopResponse?, isLogin: Boolean): Boolean {
            val couponInfo: ShopCouponInfo? = shopTopResponse?.shopCoupon
            return isLogin && couponInfo != null && (!couponInfo.isResponseEmpty() || couponInfo.hasError())
        }
    }

    @Parcelize
    object Topics : ShopTab(
            target = "topics",
            fragmentFactory = { navigatorFactory, _ ->
                navigatorFactory.get(ShopTabNavigator::class.java)?.getTopicsFragment()
            }
    ) {
        override fun isAvailable(shopTopResponse: ShopTopResponse?, isLogin: Boolean): Boolean {
            // A null response or null topicsList falls back to true through the elvis, which hides
            // the tab. It shows only when the list exists and holds data.
            return !(shopTopResponse?.topicsList?.isEmptyData() ?: true)
        }
    }

    @Parcelize
    object Ranking : ShopTab(
        target = "ranking",
        fragmentFactory = { navigatorFactory, _ ->
            navigatorFactory.get(ShopTabNavigator::class.java)?.getRankingFragment()
        }
    ) {
        override fun isAvailable(shopTopResponse: ShopTopResponse?, isLogin: Boolean): Boolean {
            val rankingInfo: InShopRankingInfo? = shopTopResponse?.inShopRanking
            // Same rule as Coupon but without the login check, so ranking data or a ranking error
            // shows the tab for guests too.
            return rankingInfo != null && (!rankingInfo.isResponseEmpty || rankingInfo.hasError())
        }
    }


    @Parcelize
    object Review : ShopTab(
        target = "review",
        fragmentFactory = { navigatorFactory, _ ->
            navigatorFactory.get(ShopTabNavigator::class.java)?.getReviewFragment()
        }
    )

    companion object {
        // Scans in declaration order and returns null for a null or unknown value. A new tab must
        // be added to this list or its key never resolves.
        fun fromTarget(value: String?): ShopTab? {
            return listOf(
                Top,
                ItemList,
                Category,
                Coupon,
                Topics,
                Ranking,
                Review
            ).firstOrNull { it.target == value }
        }
    }
}
