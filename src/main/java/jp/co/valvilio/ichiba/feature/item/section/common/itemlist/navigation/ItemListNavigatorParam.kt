/*
 * Parcelable argument bundle for ItemListNavigator.createIntent, holding a title, an ItemData
 * list, tracking data, a disclaimer type and a prefecture.
 */
package jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Only title must be given; items defaults to an empty list but can still be null, and
 * disclaimerType defaults to None rather than null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ItemListNavigatorParam(
    val title: String?,
    val items: List<ItemData>? = emptyList(),
    val targetElement: String? = null,
    val pageViewTracking: TrackingParam? = null,
    val disclaimerType: DisclaimerType = DisclaimerType.None,
    val prefecture: PrefectureInfo? = null,
) : Parcelable
