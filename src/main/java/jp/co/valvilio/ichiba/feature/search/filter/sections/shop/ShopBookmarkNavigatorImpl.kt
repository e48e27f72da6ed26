package jp.co.valvilio.ichiba.feature.search.filter.sections.shop

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.navigation.ShopBookmarkNavigator
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.navigation.ShopBookmarkNavigatorParam

/**
 * Opens the shop filter screen: the intent carries the param as "EXTRA_PARAM", which the screen's
 * view model reads from the activity's extras; the fragment asked for is a new one.
 */
class ShopBookmarkNavigatorImpl : ShopBookmarkNavigator {
    override fun createMainFragment(): Fragment = SearchFilterShopFragment()

    override fun createIntent(context: Context, shopParam: ShopBookmarkNavigatorParam): Intent =
        Intent(context, SearchFilterShopActivity::class.java).putExtra("EXTRA_PARAM", shopParam)
}
