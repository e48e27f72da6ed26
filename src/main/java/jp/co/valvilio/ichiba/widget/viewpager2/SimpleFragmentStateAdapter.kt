/*
 * A ViewPager2 adapter whose item count follows the list size. Replacing the list reports the old
 * and new counts to onItemCountChanged.
 */
package jp.co.valvilio.ichiba.widget.viewpager2

import androidx.fragment.app.Fragment

/**
 * A [BaseFragmentStateAdapter] backed by a list of items.
 */
abstract class SimpleFragmentStateAdapter<T>(fragment: Fragment) : BaseFragmentStateAdapter<T>(fragment) {

    open var items : ArrayList<T> = arrayListOf()
        set(value) {
            val before = itemCount
            field = value
            onItemCountChanged(before, itemCount)
        }

    open fun getItemAt(position: Int) : T? = items.getOrNull(position)

    fun findFragmentAt(position: Int): Fragment? {
        // Treats the position as a view id in the host's fragment manager.
        return getHostFragmentManager()?.findFragmentById(position)
    }

    override fun getItemCount(): Int = items.size
}
