/*
 * Carries the feature result of adding to browsing history; Gson fills error from the JSON key
 * error, and it stays null when the response has none.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
public data class BrowsingHistoryAddInfo(
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
