/*
 * Supplies view pager pages from TabInfoHolder entries, taking each page title from the holder and
 * building each fragment from the holder's fragment class with its bundle as arguments.
 */
package jp.co.valvilio.android.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.ichiba.widget.TitleableAdapter
import jp.co.valvilio.ichiba.widget.viewpager.SimpleFragmentStatePagerAdapter

/**
 * Page adapter that is FragmentStatePagerAdapter backed.
 */
class SearchRefineFragmentStateAdapter(fragmentManager: FragmentManager) :
        SimpleFragmentStatePagerAdapter<TabInfoHolder>(fragmentManager, 1), TitleableAdapter {

    override fun getPageTitle(position: Int): String? {
        return getItemAt(position)?.title
    }

    /**
     * Same title as the pager strip uses.
     */
    override fun getTitle(position: Int): String? = getPageTitle(position)

    /**
     * The position must have a holder, and the fragment class's first declared constructor must
     * take no arguments.
     */
    override fun getItem(position: Int): Fragment {
        val args = getItemAt(position)!!.bundle
        val fragment = getItemAt(position)!!.fragmentClass.constructors[0]
                .newInstance() as Fragment
        fragment.setArguments(args)
        return fragment
    }
}
