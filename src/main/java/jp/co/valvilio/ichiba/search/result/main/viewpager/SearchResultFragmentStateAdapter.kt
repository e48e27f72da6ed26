/*
 * Builds ViewPager2 pages from TabInfoHolder items: getTitle supplies tab labels, and
 * createFragment instantiates each item's fragment class reflectively with its bundle as
 * arguments.
 */
package jp.co.valvilio.ichiba.search.result.main.viewpager

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.ichiba.widget.TitleableAdapter
import jp.co.valvilio.ichiba.widget.viewpager2.SimpleFragmentStateAdapter

/**
 * Main Adapter of search result.
 * Provide simple way to construct search result fragment.
 */
class SearchResultFragmentStateAdapter(
    fragment: Fragment
) : SimpleFragmentStateAdapter<TabInfoHolder>(fragment),
    TitleableAdapter {

    override fun getTitle(position: Int) = getItemAt(position)?.title

    override fun createFragment(position: Int): Fragment {
        val bundle = getItemAt(position)!!.bundle
        // Calls the first constructor with no arguments; a missing item or a first constructor
        // needing parameters throws.
        return (getItemAt(position)!!.fragmentClass.constructors[0]
            .newInstance() as Fragment)
            .apply { arguments = bundle }
    }
}
