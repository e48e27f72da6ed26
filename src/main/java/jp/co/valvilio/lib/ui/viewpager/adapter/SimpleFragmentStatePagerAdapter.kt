package jp.co.valvilio.lib.ui.viewpager.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import java.lang.ref.WeakReference

/**
 * A FragmentStatePagerAdapter over a list of items, one page an item; subclasses make each
 * page's fragment in getItem. The fragments made are kept weakly by position for getFragment.
 */
abstract class SimpleFragmentStatePagerAdapter<T>(
    fragmentManager: FragmentManager,
    behavior: Int
) : FragmentStatePagerAdapter(fragmentManager, behavior) {

    private val items = mutableListOf<T>()

    private val fragments = HashMap<Int, WeakReference<Fragment>>()

    operator fun get(position: Int): T = items[position]

    fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun indexOf(item: T): Int = items.indexOf(item)

    fun isEmpty(): Boolean = items.isEmpty()

    /**
     * The fragment shown at the position, or null while it is not made or after it is gone.
     */
    fun getFragment(position: Int): Fragment? = fragments[position]?.get()

    override fun getCount(): Int = items.size

    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments[position] = WeakReference(fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (fragments[position]?.get() === `object`) {
            fragments.remove(position)
        }
        super.destroyItem(container, position, `object`)
    }
}
