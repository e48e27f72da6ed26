/*
 * Gson maps the reply to a browsing history delete call into this class. Both body and status stay
 * null when missing from the JSON, and Parcelable lets the object pass between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BrowsingHistoryDeleteResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
