/*
 * Supplies the pages and titles of a view pager from TabInfoHolder entries. Each holder's target
 * is resolved to a Tab, whose factory builds the page with the injected NavigatorFactory, and only
 * the visible fragment is resumed.
 */
package jp.co.valvilio.ichiba.feature.bookmark.main.viewpager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.TitleableAdapter
import jp.co.valvilio.lib.ui.viewpager.adapter.SimpleFragmentStatePagerAdapter

internal class TabPagerAdapter(
    fragmentManager: FragmentManager,
    private val navigatorFactory: NavigatorFactory
) : SimpleFragmentStatePagerAdapter<TabInfoHolder>(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT),
    TitleableAdapter {

    override fun getItem(position: Int): Fragment {
        val holder = get(position)
        val fragment = Tab.find(holder.tab.target)?.fragmentFactory?.invoke(navigatorFactory)

        // The fragment is null when the target matches no Tab or the factory finds no navigator.
        // Returning a blank Fragment meets the non-null return type instead of failing.
        if (fragment == null) {
            Logger.w("$holder doesn't provide a fragment, use empty fragment")
            return Fragment()
        }

        return fragment
    }

    override fun getTitle(context: Context, position: Int): String {
        val holder = get(position)
        return holder.tab.getTitle(context)
    }

}
