/*
 * Parcelable holder for the item id, shop id and category list that createIntent passes to
 * ItemCategoryDetailViewModel.loadArguments.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.itemx.features.item.category.CategoryItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemCategoryInfo(
    val itemId: Int?,
    val shopId: Int?,
    val categoryList: List<CategoryItem>?
) : Parcelable
