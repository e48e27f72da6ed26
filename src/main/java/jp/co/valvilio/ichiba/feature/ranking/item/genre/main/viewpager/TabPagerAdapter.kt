/*
 * Feeds ViewPager2 fragments built from TabInfoHolder items via Tab, with an empty Fragment as
 * fallback, and turns item-count changes into range notifications.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre.main.viewpager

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
        val item = getItemAt(position)!!
        val bundle = item.bundle
        val fragmentFactory = Tab.fromTarget(item.tab.target)?.newFragment
        // An unknown target or a null fragment logs a warning and yields a blank Fragment, since
        // this override must return a non-null Fragment.
        return fragmentFactory?.invoke(navigatorFactory, bundle)
            ?: Logger.w("$item doesn't provide a fragment, use empty fragment").run { Fragment() }
    }

    override fun onItemCountChanged(itemCountBefore: Int, itemCountAfter: Int) {
        // Equal counts refresh everything; otherwise, for example, 3 to 5 inserts 2 items at index
        // 3, and 5 to 3 removes 2 items from index 3.
        if (itemCountBefore == itemCountAfter) {
            notifyDataSetChanged()
        } else if (itemCountBefore < itemCountAfter) {
            notifyItemRangeInserted(itemCountBefore, itemCountAfter - itemCountBefore)
        } else if (itemCountBefore > itemCountAfter) {
            notifyItemRangeRemoved(itemCountAfter, itemCountBefore - itemCountAfter)
        }
    }
}
