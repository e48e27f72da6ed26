/*
 * Lets a type decide its visibility from detail data, and hides by default, including for null
 * data.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview

import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder

interface SectionVisibilityContract {
    fun resolveVisibility(holder: ItemDetailInfoHolder?): SectionVisibility = SectionVisibility.Hide
}
