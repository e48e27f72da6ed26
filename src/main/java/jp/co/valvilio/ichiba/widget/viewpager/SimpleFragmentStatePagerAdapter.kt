/*
 * Backs the pager with a list whose size is the page count. Assigning a new list reports the old
 * and new counts to onItemCountChanged.
 */
package jp.co.valvilio.ichiba.widget.viewpager

import androidx.fragment.app.FragmentManager

abstract class SimpleFragmentStatePagerAdapter<T>(
    fragmentManager: FragmentManager,
    behaviour: Int
) : BaseFragmentStatePagerAdapter<T>(
    fragmentManager, behaviour
) {

    open var items : ArrayList<T> = arrayListOf()
        set(value) {
            // Read before the assignment so the callback receives the previous size.
            val before = count
            field = value
            onItemCountChanged(before, count)
        }

    open fun getItemAt(position: Int) : T? {
        return items[position]
    }

    /**
     * Returns the position of the item, or -1 if it is not in this adapter.
     */
    open fun indexOf(item : T) : Int {
        return items.indexOfFirst { it == item }
    }

    override fun getCount()        = items.size
}
