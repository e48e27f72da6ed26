package jp.co.valvilio.ichiba.item.iteminfo.recyclerview

import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder

/**
 * This is an interface that every view that decides its own visibility can implement.
 *
 * Whether the view is visible depends on `getVisibility(holder)`; hidden by default.
 */
interface SectionVisibilityContract {
    /**
     * The holder may be null, so implementations must handle that. This default hides the section
     * whatever the holder holds.
     */
    fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
        return SectionVisibility.Hide
    }
}
