/*
 * Builds each ViewPager2 page by reading the holder's tab key, resolving it through Tab.fromKey
 * and running that tab's factory with the holder's bundle. When no fragment comes back, it logs a
 * warning and uses a plain Fragment instead. Item count changes become range notifications.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main.viewpager

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.ichiba.widget.viewpager2.SimpleFragmentStateAdapter

class TabPagerAdapter(
    fragment: Fragment,
    private val navigatorFactory: NavigatorFactory
) : SimpleFragmentStateAdapter<TabInfoHolder>(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Throws if there is no item at this position, so the position must be within the current
        // items.
        val item = getItemAt(position)!!
        val bundle = item.bundle
        return Tab.fromKey(item.tab.target)?.newFragment?.invoke(navigatorFactory, bundle)
            ?: run {
                Logger.w("$item doesn't provide a fragment, use empty fragment")
                Fragment()
            }
    }

    /**
     * An equal count triggers a full refresh, since the items may still differ. For example, going
     * from 2 to 5 inserts 3 items at index 2, and going from 5 to 2 removes 3 items starting at
     * index 2.
     */
    override fun onItemCountChanged(itemCountBefore: Int, itemCountAfter: Int) {
        if (itemCountBefore == itemCountAfter) {
            notifyDataSetChanged()
        } else if (itemCountBefore < itemCountAfter) {
            notifyItemRangeInserted(
                itemCountBefore, itemCountAfter - itemCountBefore
            )
        } else if (itemCountBefore > itemCountAfter) {
            notifyItemRangeRemoved(
                itemCountAfter, itemCountBefore - itemCountAfter
            )
        }
    }
}
