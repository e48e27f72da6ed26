/*
 * Parcelable Gson-mapped holder for a "sections" list; the list and each entry may be null, so
 * readers must null-check both.
 */
package jp.co.valvilio.ichiba.framework.api.local.others

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class OthersResponse(
    @SerializedName("sections")
    val sections: List<OthersSection?>? = null
) : Parcelable
