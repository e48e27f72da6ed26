/*
 * Parcelable navigation argument that holds only an optional tracking value, so it can be passed
 * through a Bundle or Intent.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import kotlinx.parcelize.Parcelize
import unnamed.CategoryNavigatorParam

@Parcelize
data class CategoryTopNavigatorParam (
    val transitionTrackingParam: TrackingParam? = null
) : Parcelable, CategoryNavigatorParam
