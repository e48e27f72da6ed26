/*
 * Turns each TabInfoHolder into a fragment for ViewPager2 by reflectively creating its fragment
 * class and attaching the holder's bundle as arguments. Changes in item count are mapped onto
 * range notifications.
 */
package jp.co.valvilio.ichiba.genre.core.main.viewpager

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.ichiba.widget.viewpager2.SimpleFragmentStateAdapter

class GenreFragmentStateAdapter(fragment: Fragment) :
    SimpleFragmentStateAdapter<TabInfoHolder>(fragment) {

    override fun createFragment(position: Int): Fragment {
        val bundle = getItemAt(position)!!.bundle
        // Calls the first public constructor with no arguments, so the fragment class must expose
        // a no-argument constructor first.
        return (getItemAt(position)!!.fragmentClass.constructors[0].newInstance() as Fragment).apply {
            arguments = bundle
        }
    }

    override fun onItemCountChanged(itemCountBefore: Int, itemCountAfter: Int) {
        // An equal count means the contents may still differ, so every page is redrawn. Growth
        // from 2 to 4 inserts positions 2 and 3, and shrinking from 4 to 2 removes positions 2 and
        // 3; either way the change sits at the end.
        if (itemCountBefore == itemCountAfter) {
            notifyDataSetChanged()
        } else if (itemCountBefore < itemCountAfter) {
            notifyItemRangeInserted(itemCountBefore, itemCountAfter - itemCountBefore)
        } else if (itemCountBefore > itemCountAfter) {
            notifyItemRangeRemoved(itemCountAfter, itemCountBefore - itemCountAfter)
        }
    }
}
