/*
 * Builds view-pager pages from the TabInfoHolder entries held by the base adapter. Each position's
 * target key is resolved to a Tab, whose factory creates the fragment, while the entry's own tab
 * supplies the title. The behavior flag keeps only the current page resumed.
 */
package jp.co.valvilio.ichiba.feature.browsinghistory.main.viewpager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.TitleableAdapter
import jp.co.valvilio.lib.ui.viewpager.adapter.SimpleFragmentStatePagerAdapter

class TabPagerAdapter constructor(
    fragmentManager: FragmentManager,
    private val navigatorFactory: NavigatorFactory
) :
    SimpleFragmentStatePagerAdapter<TabInfoHolder>(
        fragmentManager,
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ),
    TitleableAdapter {

    override fun getItem(position: Int): Fragment {
        val infoHolder = get(position)
        // An unknown key, a null factory or a navigator that cannot be found all fall through to
        // an empty Fragment, so the pager never gets null.
        return Tab.findByKey(infoHolder.tab.target)?.fragmentFactory?.invoke(navigatorFactory)
            ?: Fragment().also {
                Logger.w("$infoHolder doesn't provide a fragment, use empty fragment")
            }
    }

    override fun getTitle(context: Context, position: Int): String {
        return get(position).tab.getTitle(context)
    }
}
