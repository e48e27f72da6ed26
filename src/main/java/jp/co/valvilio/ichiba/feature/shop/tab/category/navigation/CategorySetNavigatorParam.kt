package jp.co.valvilio.ichiba.feature.shop.tab.category.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import kotlinx.parcelize.Parcelize
import unnamed.CategoryNavigatorParam

/**
 * This parameter is used to show a category set.
 *
 * @property transitionTrackingParam is the parameter used to trigger analytic.
 * @property categorySetId is the unique key for category set.
 * @property position is the selected item position.
 */
@Parcelize
data class CategorySetNavigatorParam(
    val transitionTrackingParam: TrackingParam? = null,
    val categorySetId: String?,
    val position: Int? = null
) : Parcelable, CategoryNavigatorParam
