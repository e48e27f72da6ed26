/*
 * Parcelable state for the item screen's bundle recommendation and bundle info. Both default to
 * null, so BundleState() holds neither value.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo.BundleInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundlerecommend.BundleRecommendData
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BundleState(
    val bundleRecommend: BundleRecommendData? = null,
    val bundleInfo: BundleInfoData? = null
) : Parcelable
