package jp.co.valvilio.ichiba.feature.item.section.bto.childitem.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo.BundleItemsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Navigation parameters for the BTO child item screen.
 *
 * @param btoBundleItemInfo Contains the bundle item information using [BundleItemsItem]
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BtoChildFragmentNavParam(
    val btoBundleItemInfo: BundleItemsItem?,
    val isSearchHidden: Boolean,
    val transitionParam: TrackingParam? = null,
    val selectedPrefecture: PrefectureInfo? = null
) : Parcelable
