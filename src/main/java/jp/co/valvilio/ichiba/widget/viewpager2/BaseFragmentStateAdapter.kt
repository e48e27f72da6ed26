/*
 * Base for ViewPager2 fragment adapters that weakly remembers its host so a fragment manager can
 * be found later. The host fragment is captured at construction. getHostFragmentManager prefers an
 * activity's manager when one is referenced, falls back to the fragment's child manager, and
 * returns null once neither is reachable.
 */
package jp.co.valvilio.ichiba.widget.viewpager2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference

abstract class BaseFragmentStateAdapter<T>(fragment : Fragment) : FragmentStateAdapter(fragment) {

    private var fragmentRef : WeakReference<Fragment>? = null

    private var activityRef : WeakReference<FragmentActivity>? = null

    init {
        fragmentRef              = WeakReference(fragment)
    }

    /**
     * The default ignores both counts and refreshes every item.
     */
    open fun onItemCountChanged(itemCountBefore: Int, itemCountAfter: Int) {
        notifyDataSetChanged()
    }

    /**
     * Returns the activity's fragment manager while the activity is still referenced,
     * otherwise the child fragment manager of the host fragment.
     */
    fun getHostFragmentManager() : FragmentManager? {
        return if (activityRef?.get() != null) {
            activityRef?.get()?.supportFragmentManager
        } else if (fragmentRef?.get() != null) {
            fragmentRef?.get()?.childFragmentManager
        } else {
            null
        }
    }
}
