/*
 * Defines the closed set of rows a category-top recycler list can hold. Each row fixes its view
 * type at construction, so an adapter can choose a layout per row without inspecting fields.
 * Titled rows also carry an optional id and name, which stay null unless a subclass passes them
 * up.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview

import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class CategoryTopItem(val viewType: CategoryTopViewType) : Indexable {
    sealed class TitledCategoryItem(
        vt: CategoryTopViewType,
        val id: String? = null,
        val name: String? = null
    ) : CategoryTopItem(vt)

    data class MedamaCategoryItem(
        val items: List<MedamaCategoryListItem>
    ) : TitledCategoryItem(CategoryTopViewType.MedamaCategory)

    /**
     * The inherited id and name are filled from categorySetId and title, so each pair always holds
     * the same values.
     */
    data class CategorySetItem(
        val shopId: String?,
        val title: String?,
        val categorySetId: String?,
        val position: Int
    ) : TitledCategoryItem(CategoryTopViewType.CategorySetItem, categorySetId, title)

    data class CategoryItem(
        val shopId: String?,
        val title: String?,
        val categoryId: String?,
        val position: Int,
    ) : TitledCategoryItem(CategoryTopViewType.CategorySetItem, categoryId, title)

    object CategoryTitleItem : TitledCategoryItem(CategoryTopViewType.CategoryTitle)
}
