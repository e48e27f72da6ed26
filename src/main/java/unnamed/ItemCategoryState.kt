package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.category.CategoryItem

/**
 * The category list of the item screen response.
 */
data class ItemCategoryState(
    val categoryList: List<CategoryItem?>? = null
)
