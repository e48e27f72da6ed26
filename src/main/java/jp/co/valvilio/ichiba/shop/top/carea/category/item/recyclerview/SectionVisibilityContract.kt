/*
 * Lets implementers decide a section's visibility from a key and item; the default shows every
 * section.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview

import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.CategoryItemInfo

interface SectionVisibilityContract {
    fun resolveVisibility(key: String?, value: CategoryItemInfo?): SectionVisibility {
        return SectionVisibility.Show
    }
}
