/*
 * Pager adapter that builds each page's fragment, and supplies its title, from the TabInfoHolder
 * held at that position; only the page on screen is resumed.
 */
package jp.co.valvilio.ichiba.browsinghistory.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.ichiba.widget.TitleableAdapter
import jp.co.valvilio.ichiba.widget.viewpager.SimpleFragmentStatePagerAdapter

class BrowsingHistoryFragmentStateAdapter(fragmentManager: FragmentManager) :
    SimpleFragmentStatePagerAdapter<TabInfoHolder>(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT),
    TitleableAdapter {

    override fun getItem(position: Int): Fragment {
        // Throws if no tab is held at the position; newInstance() passes no arguments, so that
        // constructor must take none, and the tab's bundle becomes the fragment's arguments.
        val tab = getItemAt(position)!!
        // The fragment is created through the first public constructor of its class
        return (tab.fragmentClass
            .constructors[0]
            .newInstance() as Fragment)
            .apply { arguments = tab.bundle }
    }

    override fun getTitle(position: Int): String? {
        return getItemAt(position)!!.title
    }
}
