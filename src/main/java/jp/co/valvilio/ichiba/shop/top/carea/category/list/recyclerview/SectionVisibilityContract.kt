/*
 * Default visibility rule inherited by implementers: Show for any info, including null.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.list.recyclerview

import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTreeInfo

interface SectionVisibilityContract {
    fun getSectionVisibility(info: CategoryTreeInfo?): SectionVisibility {
        return SectionVisibility.Show
    }
}
