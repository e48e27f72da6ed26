/*
 * Holds the parcelable data passed to the narrow-down screen: child categories, shop id and code,
 * the chosen category and the tree. @Parcelize generates the parcel code, so every field type must
 * be parcelable. Every field is nullable.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTree
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories.ChildrenItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class CategoryNarrowDownNavigatorParam(
    val children: List<ChildrenItem>?,
    val shopId: Long?,
    val shopCode: String?,
    val categoryId: String?,
    val categoryTree: CategoryTree?
) : Parcelable
