/*
 * Extends the ViewPager fragment-state adapter so pages can be looked up by position. Each
 * instantiateItem call stores the returned fragment in a map keyed by position, and
 * getCachedFragment reads it back.
 */
package jp.co.valvilio.ichiba.widget.viewpager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.lang.ref.WeakReference

abstract class BaseFragmentStatePagerAdapter<T>(
    fragmentManager: FragmentManager,
    behaviour : Int
) : FragmentStatePagerAdapter(fragmentManager, behaviour) {

    private val fragmentReferences = HashMap<Int, WeakReference<Fragment>>()

    fun getCachedFragment(position : Int): Fragment? {
        return fragmentReferences[position]?.get()
    }

    open fun onItemCountChanged(
        itemCountBefore: Int,
        itemCountAfter: Int
    ) {
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // Held weakly so the map never keeps a destroyed fragment alive. A later instantiation at
        // the same position replaces the entry.
        fragmentReferences[position] = WeakReference(fragment)
        return fragment
    }

}
