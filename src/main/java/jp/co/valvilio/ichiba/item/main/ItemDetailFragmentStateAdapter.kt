/*
 * Pager adapter for the item detail screen. When tab info is held at a position, the page is built
 * from its fragment class. Otherwise a fixed fallback gives item info at 0 and shop info at 1. Tab
 * titles come from the held items.
 */
package jp.co.valvilio.ichiba.item.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoFragment
import jp.co.valvilio.ichiba.item.shopinfo.ShopInfoFragment
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.ichiba.widget.TitleableAdapter
import jp.co.valvilio.ichiba.widget.viewpager.SimpleFragmentStatePagerAdapter

class ItemDetailFragmentStateAdapter(fragmentManager: FragmentManager) :
    SimpleFragmentStatePagerAdapter<TabInfoHolder>(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT),
    TitleableAdapter {

    override fun getItem(position: Int): Fragment {
        // Takes the first public constructor by reflection and calls it with no arguments, so that
        // constructor must take no parameters. The result must also be a Fragment, or the cast
        // throws.
        return items.getOrNull(position)?.let { tabInfo ->
            tabInfo.fragmentClass
                .constructors[0]
                .newInstance() as Fragment
        } ?: run {
            // This fallback covers only positions 0 and 1; any other position throws
            // NullPointerException.
            when (position) {
                0 -> {
                    ItemInfoFragment()
                }
                1 -> {
                    ShopInfoFragment()
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * The !! throws if no item is held at this position.
     */
    override fun getTitle(position: Int): String? = getItemAt(position)!!.title

}
