/*
 * Parcelable handoff to the child item sheet: the bundle item, whose shop and item ids go into
 * tracking, a search-hidden flag, and a one-time transition tracking parameter.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.bto.childitem.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo.BundleItemsItem
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class BtoChildFragmentNavParam(
    val btoBundleItemInfo: BundleItemsItem?,
    val isSearchHidden: Boolean,
    val transitionParam: TrackingParam?,
) : Parcelable
