package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Body that holds the BrowsingHistoryItemListInfo object
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Body(
    @SerializedName("browsingHistoryListInfo")
    val browsingHistoryItemListInfo: BrowsingHistoryItemListInfo? = null
) : Parcelable
