/*
 * Wraps a benefits status response and an optional campaign item into one parcelable value for
 * navigation. response is required, so a caller must already hold the data before building an
 * Intent.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.BenefitsStatusInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign.CampaignsItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BenefitsStatusNavigatorParam(
    val response: BenefitsStatusInfo,
    val item: CampaignsItem? = null
) : Parcelable
