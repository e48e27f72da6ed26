/*
 * Supplies the discovery pager with fragments, tags and titles taken from TabInfoHolder entries.
 * Each position's target string is mapped through Tab to a fragment factory. Only the current
 * page's fragment is resumed.
 */
package jp.co.valvilio.ichiba.feature.discovery.viewpager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.TaggableAdapter
import jp.co.valvilio.lib.ui.TitleableAdapter
import jp.co.valvilio.lib.ui.viewpager.adapter.SimpleFragmentStatePagerAdapter

class TabPagerAdapter(
    fragmentManager: FragmentManager,
    private val navigatorFactory: NavigatorFactory
) : SimpleFragmentStatePagerAdapter<TabInfoHolder>(
    fragmentManager,
    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
),
    TitleableAdapter,
    TaggableAdapter {
    /**
     * An unknown target, a missing navigator or a null fragment all lead to the logged fallback of
     * an empty Fragment, so the pager never gets null.
     */
    override fun getItem(position: Int): Fragment {
        val holder = get(position)
        return Tab.fromTarget(holder.tab.target)?.newFragment?.invoke(navigatorFactory)
            ?: run {
                Logger.w("$holder doesn't provide a fragment, use empty fragment")
                Fragment()
            }
    }

    override fun getTag(position: Int): String {
        val holder = get(position)
        // A null target gives an empty tag.
        return holder.tab.target.orEmpty()
    }

    override fun getTitle(context: Context, position: Int): String {
        val holder = get(position)
        return holder.tab.getTitle(context)
    }
}
