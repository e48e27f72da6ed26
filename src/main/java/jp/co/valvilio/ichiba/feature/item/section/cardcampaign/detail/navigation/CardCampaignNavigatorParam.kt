/*
 * Parcelable wrapper that carries one CardCampaignInfoData into the fragment arguments. @Parcelize
 * generates its parceling code.
 */
package jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.cardcampaign.CardCampaignInfoData
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class CardCampaignNavigatorParam(
    val cardCampaignInfo: CardCampaignInfoData
) : Parcelable
