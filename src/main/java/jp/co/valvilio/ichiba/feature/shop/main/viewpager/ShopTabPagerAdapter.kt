/*
 * Supplies pages and titles for the shop view pager from the TabInfoHolder items kept by the base
 * adapter. Each page resolves its holder's tab target to a ShopTab and runs that tab's factory
 * with the holder's bundle. Only the visible page is resumed.
 */
package jp.co.valvilio.ichiba.feature.shop.main.viewpager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.viewpager.adapter.SimpleFragmentStatePagerAdapter

class ShopTabPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val navigatorFactory: NavigatorFactory,
) : SimpleFragmentStatePagerAdapter<TabInfoHolder>(
    fragmentManager,
    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    /**
     * An unknown target or a null factory result logs a warning and returns a blank Fragment, so
     * the pager never gets null.
     */
    override fun getItem(position: Int): Fragment {
        val tabInfo: TabInfoHolder = get(position)
        return ShopTab.fromTarget(tabInfo.tab.target)?.let {
            it.fragmentFactory.invoke(navigatorFactory, tabInfo.bundle)
        } ?: run {
            Logger.w("$tabInfo doesn't provide a fragment, use empty fragment")
            Fragment()
        }
    }

    /**
     * The title is read from the held tab using the adapter's context.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return get(position).tab.getTitle(context)
    }
}
