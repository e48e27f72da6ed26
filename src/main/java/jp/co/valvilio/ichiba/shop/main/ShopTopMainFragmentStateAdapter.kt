/*
 * Pager adapter that builds one fragment per TabInfoHolder entry, limiting resume to the visible
 * page, and takes each tab's title from the same entry.
 */
package jp.co.valvilio.ichiba.shop.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.ichiba.widget.TitleableAdapter
import jp.co.valvilio.ichiba.widget.viewpager.SimpleFragmentStatePagerAdapter

internal class ShopTopMainFragmentStateAdapter(fragmentManager: FragmentManager) :
    SimpleFragmentStatePagerAdapter<TabInfoHolder>(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), TitleableAdapter {

    override fun getTitle(position: Int): String? {
        return getItemAt(position)!!.title
    }

    override fun getItem(position: Int): Fragment {
        val startArgs = getItemAt(position)!!.bundle
        // The class's first reflected constructor must take no arguments or newInstance throws; a
        // missing entry at position fails at the !! first.
        val constructor = getItemAt(position)!!.fragmentClass.constructors[0]
        val fragment = constructor.newInstance() as Fragment

        fragment.arguments = startArgs
        return fragment
    }
}
