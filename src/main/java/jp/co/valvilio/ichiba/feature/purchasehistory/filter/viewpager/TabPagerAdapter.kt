/*
 * Supplies the filter screen's pager with one fragment and one title per TabInfoHolder. It
 * resolves each holder's tab target key through Tab.findByKey and builds the page with that tab's
 * factory and the holder's bundle.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.filter.viewpager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.TitleableAdapter
import jp.co.valvilio.lib.ui.viewpager.adapter.SimpleFragmentStatePagerAdapter

/**
 * Only the page on screen moves to the resumed state, and neighbouring pages stay at most started.
 */
class TabPagerAdapter(
    fragmentManager: FragmentManager,
    private val navigatorFactory: NavigatorFactory
) : SimpleFragmentStatePagerAdapter<TabInfoHolder>(
    fragmentManager,
    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
),
    TitleableAdapter {
    override fun getItem(position: Int): Fragment {
        val tabInfoHolder = get(position)
        val tab = Tab.findByKey(tabInfoHolder.tab.target)
        return tab?.newFragment?.invoke(navigatorFactory, tabInfoHolder.bundle)
            ?.also { return it } ?: run {
            // getItem must return a non-null Fragment, so an unknown key or a missing navigator
            // logs a warning and shows a blank page.
            Logger.w("$tabInfoHolder doesn't provide a fragment, use empty fragment")
            Fragment()
        }
    }

    override fun getTitle(context: Context, position: Int): String {
        return get(position).tab.getTitle(context)
    }
}
