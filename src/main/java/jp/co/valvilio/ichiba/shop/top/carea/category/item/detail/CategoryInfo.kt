/*
 * Parcelable record carried as an Intent extra into the narrow-down screen and handed back in its
 * result.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.detail

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTree
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories.ChildrenItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryInfo(
    val shopId: Long?,
    val shopCode: String?,
    val categoryId: String?,
    val children: List<ChildrenItem>?,
    val categoryTree: CategoryTree?
) : Parcelable
