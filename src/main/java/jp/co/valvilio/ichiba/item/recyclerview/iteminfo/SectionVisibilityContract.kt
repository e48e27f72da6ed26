/*
 * Lets an item-info section decide its visibility from the detail holder; the default answers
 * Hide, also for a null holder.
 */
package jp.co.valvilio.ichiba.item.recyclerview.iteminfo

import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder

interface SectionVisibilityContract {
    fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
        return SectionVisibility.Hide
    }
}
