/*
 * Models the top-level reply to an add-history request, read by Gson from the keys body and
 * status; either stays null when missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
public data class BrowsingHistoryAddResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
