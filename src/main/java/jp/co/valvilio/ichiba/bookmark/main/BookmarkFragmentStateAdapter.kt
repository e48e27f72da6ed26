/*
 * Supplies ViewPager pages from a list of TabInfoHolder items: getItem builds each page's fragment
 * from the holder's fragment class and hands it the holder's bundle as arguments, and getTitle
 * gives the holder's title for the tab label.
 */
package jp.co.valvilio.ichiba.bookmark.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.ichiba.widget.TitleableAdapter
import jp.co.valvilio.ichiba.widget.viewpager.SimpleFragmentStatePagerAdapter

/**
 * A [SimpleFragmentStatePagerAdapter] which implements [TitleableAdapter]
 * for Bookmark's main fragment. Each page's fragment is created from a
 * [TabInfoHolder].
 */
class BookmarkFragmentStateAdapter(fragmentManager : FragmentManager) : SimpleFragmentStatePagerAdapter<TabInfoHolder>(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), TitleableAdapter {

    override fun getTitle(position: Int) : String? {
        // The !! throws a NullPointerException if getItemAt has no item for this position.
        return getItemAt(position)!!.title
    }

    override fun getItem(position: Int) : Fragment {
        val items = getItemAt(position)!!
        // Java reflection takes the first declared public constructor and calls it with no
        // arguments, so each tab's fragment class must list a no-argument constructor first, or
        // newInstance throws.
        val fragment = items.fragmentClass.constructors[0].newInstance() as Fragment
        val bundle = items.bundle
        fragment.arguments = bundle
        return fragment
    }
}
