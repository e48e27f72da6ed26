/*
 * Turns each TabInfoHolder held by the pager into a page fragment and a title, resolving the tab's
 * target string to a Tab and letting that Tab build its fragment with the shared NavigatorFactory.
 */
package jp.co.valvilio.ichiba.feature.review.main.viewpager

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.TitleableAdapter
import jp.co.valvilio.lib.ui.viewpager.adapter.SimpleFragmentStatePagerAdapter

class ReviewTabPagerAdapter(
    fragmentManager: FragmentManager,
    val navigatorFactory: NavigatorFactory
) : SimpleFragmentStatePagerAdapter<TabInfoHolder>(fragmentManager, 1), TitleableAdapter {

    override fun getItem(position: Int): Fragment {
        val tabInfo = this[position]

        // An unknown target, or a navigator that yields no fragment, falls back to a blank
        // Fragment with a warning, so getItem always returns a fragment.
        return Tab.find(tabInfo.tab.target)
            ?.newFragment
            ?.invoke(navigatorFactory)
            ?: Fragment().also {
                Logger.w(tabInfo.toString() + " doesn't provide a fragment, use empty fragment")
            }
    }

    override fun getTitle(context: Context, position: Int): String {
        return this[position].tab.getTitle(context)
    }
}
