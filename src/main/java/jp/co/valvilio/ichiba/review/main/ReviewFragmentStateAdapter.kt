/*
 * Supplies the review pager's pages from a list of TabInfoHolder items. Each page is a new
 * instance of the item's fragment class with the item's bundle as its arguments, and each tab
 * title is read from the same item.
 */
package jp.co.valvilio.ichiba.review.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.ichiba.widget.TitleableAdapter
import jp.co.valvilio.ichiba.widget.viewpager.SimpleFragmentStatePagerAdapter

class ReviewFragmentStateAdapter(fragmentManager: FragmentManager) :
    SimpleFragmentStatePagerAdapter<TabInfoHolder>(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT),
    TitleableAdapter {
    override fun getItem(position: Int): Fragment {
        val fragmentInfo = getItemAt(position)!!
        val args = fragmentInfo.bundle

        // Calls the first constructor that reflection reports with no arguments, so newInstance
        // throws if that constructor needs parameters.
        val fragment = getItemAt(position)!!.fragmentClass.constructors[0].newInstance() as Fragment
        fragment.arguments = args
        return fragment
    }

    override fun getTitle(position: Int): String? = getItemAt(position)!!.title
}
