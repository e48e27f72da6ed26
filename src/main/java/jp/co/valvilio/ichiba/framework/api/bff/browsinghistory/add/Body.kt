/*
 * Holds the response body that Gson fills from JSON and that can be parcelled;
 * browsingHistoryAddInfo stays null when the key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Body(
    @SerializedName("browsingHistoryAddInfo")
    val browsingHistoryAddInfo: BrowsingHistoryAddInfo? = null
) : Parcelable
