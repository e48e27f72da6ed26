/*
 * Holds a browsing history item list reply that Gson fills and that can travel in a Parcel. Its
 * accessors walk body, browsingHistoryItemListInfo and then data, and give null wherever a level
 * is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryItemListResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    /**
     * Returns true only when the items list exists and has at least one element, so a null list
     * and an empty list both give false.
     */
    fun hasValidData(): Boolean {
        return body
            ?.browsingHistoryItemListInfo
            ?.data
            ?.items
            ?.isNotEmpty() == true
    }

    val itemNum: Int?
        get() = body
            ?.browsingHistoryItemListInfo
            ?.data
            ?.itemNum

    val items: List<BrowsingHistoryItem?>?
        get() = body
            ?.browsingHistoryItemListInfo
            ?.data
            ?.items

    /**
     * `let` is called without `?.`, so a missing code still reaches parse as null, and parse maps
     * null to Abnormal.
     */
    val itemStatus: BrowsingHistoryItemListStatus
        get() = body
            ?.browsingHistoryItemListInfo
            ?.data
            ?.code
            .let { BrowsingHistoryItemListStatus.parse(it) }

    val error: BFFFeatureError?
        get() = body
            ?.browsingHistoryItemListInfo
            ?.error
}
