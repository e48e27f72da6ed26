/*
 * Parcelable wrapper around one CampaignInfo, so it can be stored in an Intent or Bundle.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.campaigninfo.CampaignInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class JSEventBannerNavigatorParam(
    val response: CampaignInfo,
) : Parcelable
