/*
 * Carries the data level of the browsing history item list reply as Gson reads it: a status code,
 * an item count and the items.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Data(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("num")
    val itemNum: Int? = null,
    @SerializedName("items")
    val items: List<BrowsingHistoryItem?>? = null
) : Parcelable
