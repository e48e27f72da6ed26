/*
 * Supplies titled tab pages for a ViewPager2, where each position's TabInfoHolder gives the tab
 * title, the fragment class and the arguments bundle for that page.
 */
package jp.co.valvilio.ichiba.search.refine.main.viewpager

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.ichiba.widget.TitleableAdapter
import jp.co.valvilio.ichiba.widget.viewpager2.SimpleFragmentStateAdapter

class SearchRefineFragmentStateAdapter(fragment: Fragment) :
    SimpleFragmentStateAdapter<TabInfoHolder>(fragment), TitleableAdapter {

    override fun getTitle(position: Int): String? {
        return getItemAt(position)?.title
    }

    override fun createFragment(position: Int): Fragment {
        val bundle = getItemAt(position)!!.bundle
        // Creates the page reflectively through the class's first public constructor, called with
        // no arguments; a null item at the position throws through !!.
        val fragment: Fragment =
            getItemAt(position)!!.fragmentClass.constructors[0].newInstance() as Fragment

        fragment.arguments = bundle
        return fragment
    }
}
