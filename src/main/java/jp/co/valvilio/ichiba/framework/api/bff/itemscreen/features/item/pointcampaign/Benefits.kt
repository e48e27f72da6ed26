/*
 * Carries a campaign's benefit as a nullable whole-number point rate from the JSON field
 * pointRate, left null when that field is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.pointcampaign

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Benefits(
    @SerializedName("pointRate")
    val pointRate: Int? = null,
) : Parcelable
