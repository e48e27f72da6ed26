/*
 * Carries a point rate and its validity window as read from JSON, then converts it in two steps:
 * toDataModel builds a nested Rate, and Rate.toHashMap turns that into a string-keyed map. The
 * dates stay raw strings and are never parsed here.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PointRate(

    @SerializedName("value")
    val value: Double? = null,

    @SerializedName("startDate")
    val startDate: String? = null,

    @SerializedName("endDate")
    val endDate: String? = null

) : Parcelable {

    /**
     * Copies all three fields one to one; only value is renamed, to rate.
     */
    fun toDataModel() = Rate(
        rate = value,
        startDate = startDate,
        endDate = endDate
    )

    @Parcelize
    data class Rate(

        val rate: Double?,
        val startDate: String?,
        val endDate: String?

    ) : Parcelable {

        // Builds a new map on each call and hands every field to putIfExists under the keys rate,
        // startDate and endDate.
        fun toHashMap(): HashMap<String, Any> {
            return hashMapOf<String, Any>().apply {
                putIfExists("rate", rate)
                putIfExists("startDate", startDate)
                putIfExists("endDate", endDate)
            }
        }
    }
}
