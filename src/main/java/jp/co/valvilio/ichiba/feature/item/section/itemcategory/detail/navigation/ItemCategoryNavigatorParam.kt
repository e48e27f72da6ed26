package jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.category.CategoryItem
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parameter for the Item Category screen
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ItemCategoryNavigatorParam(
    val categoryList: List<CategoryItem>?,
    val onCategorySelectedTrackingParams: TrackingParam,
    val categoryUrl: String? = null
) : Parcelable
