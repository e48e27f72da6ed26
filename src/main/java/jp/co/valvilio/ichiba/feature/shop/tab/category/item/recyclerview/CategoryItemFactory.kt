package jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview

import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.CategoryItemInfo

/**
 * Factory that turns [CategoryItemInfo] into a [CategoryItemState].
 */
interface CategoryItemFactory {

    /**
     * Transforms [CategoryItemInfo] into a [CategoryItemState].
     */
    fun toSectionItem(categoryId: String?, categoryItemInfo: CategoryItemInfo?): CategoryItemState =
        CategoryItemState.Empty
}
