/*
 * Supplies the two pages of a SKU pager: each page is a new SkuFragment, and the two differ only
 * in the in_stock_option argument. Tab titles come from the items held by the base adapter.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.SkuFragment
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.ichiba.widget.TitleableAdapter
import jp.co.valvilio.ichiba.widget.viewpager.SimpleFragmentStatePagerAdapter

class SkuFragmentStateAdapter(fragmentManager: FragmentManager) :
    SimpleFragmentStatePagerAdapter<TabInfoHolder>(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT),
    TitleableAdapter {

    /**
     * Position 0 builds the fragment with in_stock_option false and position 1 the one with it
     * true. Any other position throws NullPointerException, so the pager must never ask for a
     * third page.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                SkuFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("in_stock_option", false)
                    }
                }
            }
            1 -> {
                SkuFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("in_stock_option", true)
                    }
                }
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

    /**
     * The !! throws if no item is held at this position.
     */
    override fun getTitle(position: Int): String? =
        getItemAt(position)!!.title
}
