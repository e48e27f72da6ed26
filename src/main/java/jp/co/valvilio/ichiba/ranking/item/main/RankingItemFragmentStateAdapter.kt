/*
 * Supplies ranking tab pages to a view pager, building each page fragment from its tab info and
 * keeping only the visible page resumed.
 */
package jp.co.valvilio.ichiba.ranking.item.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.ichiba.widget.TitleableAdapter
import jp.co.valvilio.ichiba.widget.viewpager.SimpleFragmentStatePagerAdapter

class RankingItemFragmentStateAdapter(
    fragmentManager: FragmentManager
) : SimpleFragmentStatePagerAdapter<TabInfoHolder>(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT),
    TitleableAdapter {
    /**
     * Returns the title of the tab at the given position.
     */
    override fun getTitle(position: Int): String? = getItemAt(position)!!.title

    override fun getItem(position: Int): Fragment {
        val bundle = getItemAt(position)!!.bundle
        // The first constructor is invoked with no arguments, so it must take no parameters; a
        // fresh fragment is created on each call.
        return (getItemAt(position)!!.fragmentClass.constructors[0].newInstance() as Fragment)
            .apply {
                arguments = bundle
            }
    }
}
