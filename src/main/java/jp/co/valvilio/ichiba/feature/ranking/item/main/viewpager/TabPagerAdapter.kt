/*
 * Supplies ViewPager pages and titles from a list of TabInfoHolder. The target string at each
 * position is resolved to a sealed Tab, and that Tab's factory builds the fragment with the
 * holder's bundle.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.main.viewpager

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.TitleableAdapter
import jp.co.valvilio.lib.ui.viewpager.adapter.SimpleFragmentStatePagerAdapter

internal class TabPagerAdapter(
    fragmentManager: FragmentManager,
    private val navigatorFactory: NavigatorFactory,
) : SimpleFragmentStatePagerAdapter<TabInfoHolder>(fragmentManager, 1),
    TitleableAdapter {

    override fun getItem(position: Int): Fragment {
        val tabInfoHolder = get(position)
        val bundle = tabInfoHolder.bundle
        // A tab whose target is unknown still gets a page, but the page is blank.
        val tab = Tab.fromTarget(tabInfoHolder.tab.target)

        // Null comes either from an unknown target or from a factory whose navigator is missing;
        // both cases log a warning and fall back to a blank Fragment instead of failing.
        return tab?.fragmentFactory?.invoke(navigatorFactory, bundle) ?: run {
            Logger.w("$tabInfoHolder doesn't provide a fragment, use empty fragment")
            Fragment()
        }
    }

    /**
     * The title comes from the holder's tab, not the sealed Tab, so it still shows when the page
     * itself is blank.
     */
    override fun getTitle(context: Context, position: Int): String = get(position).tab.getTitle(context)
}
