/*
 * Wraps the campaign info as a Parcelable so it can travel in a fragment's argument Bundle;
 * @Parcelize generates the parcel code from the single property.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.cardcampaign.detail.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.cardcampaign.CardCampaignInfoData
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class CardCampaignNavigatorParam(val cardCampaignInfo: CardCampaignInfoData) : Parcelable
