/*
 * Supplies a default section visibility for category-top data; the default is Hide whatever the
 * data, including null.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top.recyclerview

import jp.co.valvilio.ichiba.bff.shop.features.categorytop.CategoryTopInfo

interface SectionVisibilityContract {

    /**
     * SectionVisibility defaults to [SectionVisibility.Hide].
     */
    fun defaultVisibility(data: CategoryTopInfo?): SectionVisibility = SectionVisibility.Hide

}
