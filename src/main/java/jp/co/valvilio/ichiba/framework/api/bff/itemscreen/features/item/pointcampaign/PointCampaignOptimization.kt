/*
 * Holds the optimization part of a point campaign as a nullable maxPointRate, which
 * PointCampaign.toDataModel does not read.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.pointcampaign

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class PointCampaignOptimization(
    val maxPointRate: Int? = null,
) : Parcelable
