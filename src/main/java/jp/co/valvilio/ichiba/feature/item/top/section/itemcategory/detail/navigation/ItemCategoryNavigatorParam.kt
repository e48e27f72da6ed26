/*
 * Bundles an optional category list, shop id and item id into one Parcelable, so the whole set
 * fits in a single Intent extra; @Parcelize generates the parcel code.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail.navigation

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.category.CategoryItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class ItemCategoryNavigatorParam(
    val categoryList: List<CategoryItem>?,
    val shopId: Int?,
    val itemId: Int?
) : Parcelable
