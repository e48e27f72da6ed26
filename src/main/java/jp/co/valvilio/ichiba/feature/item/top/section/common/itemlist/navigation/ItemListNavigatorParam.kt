/*
 * Parcelable arguments that ItemListNavigator.createIntent takes to open the item list: title,
 * items, page-view tracking and disclaimer kind.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.common.itemlist.navigation

import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.DisclaimerType
import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated
data class ItemListNavigatorParam(
    val title: String?,
    val items: List<ItemData>? = emptyList(),
    val targetElement: String? = null,
    val pageViewTracking: TrackingParam? = null,
    val disclaimerType: DisclaimerType = DisclaimerType.None
) : Parcelable
