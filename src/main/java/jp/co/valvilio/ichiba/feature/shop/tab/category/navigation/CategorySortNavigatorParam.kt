/*
 * A Parcelable bundle of a sort choice plus an optional shop id, shop code and category id, so it
 * can travel in a Bundle or Intent.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemSortType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategorySortNavigatorParam(
    val sorting: CategoryItemSortType,
    val shopId: Long?,
    val shopCode: String?,
    val categoryId: String?
) : Parcelable
