package jp.co.valvilio.ichiba.feature.shop.tab.category.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import kotlinx.parcelize.Parcelize
import unnamed.CategoryNavigatorParam

/**
 * This parameter is used to show the items of a category.
 *
 * @property sortType is the sort filter of the items.
 * @property inStockOnly is the in-stock filter of the items.
 * @property categorySetId is parameter that needed to show right items.
 * @property categoryId is parameter that needed to show right items.
 */
@Parcelize
data class CategoryItemNavigatorParam(
    val categorySetId: String?,
    val categoryId: String?,
    val sortType: CategoryItemSortType? = null,
    val inStockOnly: Boolean? = null,
    val transitionTrackingParam: TrackingParam? = null
) : Parcelable, CategoryNavigatorParam
