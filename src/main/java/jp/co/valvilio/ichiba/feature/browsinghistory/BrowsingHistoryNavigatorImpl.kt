/*
 * Implements the browsing history navigator by building a new main, item or shop fragment on each
 * call. No state is kept between calls, and nothing is attached here, so each caller gets its own
 * instance to place.
 */
package jp.co.valvilio.ichiba.feature.browsinghistory

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.browsinghistory.item.BrowsingHistoryItemFragment
import jp.co.valvilio.ichiba.feature.browsinghistory.main.BrowsingHistoryMainFragment
import jp.co.valvilio.ichiba.feature.browsinghistory.shop.BrowsingHistoryShopFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.BrowsingHistoryNavigator

internal class BrowsingHistoryNavigatorImpl : BrowsingHistoryNavigator {

    override fun createMainFragment(): Fragment = BrowsingHistoryMainFragment()

    override fun createItemFragment(): Fragment = BrowsingHistoryItemFragment()

    override fun createShopFragment(): Fragment = BrowsingHistoryShopFragment()
}
