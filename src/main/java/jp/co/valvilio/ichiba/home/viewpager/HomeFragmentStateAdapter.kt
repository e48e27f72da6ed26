/*
 * Builds home pager pages from TabInfoHolder items, taking each title from the item and creating
 * each fragment by reflection from the item's class with its bundle as arguments.
 */
package jp.co.valvilio.ichiba.home.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.ichiba.widget.TitleableAdapter
import jp.co.valvilio.ichiba.widget.viewpager.SimpleFragmentStatePagerAdapter

/**
 * Adapter for fragments inside home.
 */
class HomeFragmentStateAdapter(fragmentManager: FragmentManager) :
    SimpleFragmentStatePagerAdapter<TabInfoHolder>(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT),
    TitleableAdapter {
    /**
     * Both overrides assume every position has an item; a null from getItemAt throws.
     */
    override fun getTitle(position: Int): String? {
        return getItemAt(position)!!.title
    }

    override fun getItem(position: Int): Fragment {
        val bundle = getItemAt(position)!!.bundle
        // Requires the first public constructor to take no arguments, otherwise newInstance
        // throws.
        return (getItemAt(position)!!.fragmentClass.constructors[0].newInstance() as Fragment).apply {
            arguments = bundle
        }
    }
}
