/*
 * Parcelable Gson model of the list response. Its accessors walk the nullable body, info and data
 * chain and return null, false or a parsed status when any step is missing.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.item.list


import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryItemListResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    fun getError(): BFFFeatureError? {
        return body?.browsingHistoryListInfo?.error
    }

    /**
     * True only when the items list exists and is non-empty; a null at any level gives false.
     */
    fun hasValidData(): Boolean {
        return body
            ?.browsingHistoryListInfo
            ?.data
            ?.items
            ?.isNotEmpty() == true
    }

    fun getItemNum(): Int? {
        return body?.browsingHistoryListInfo?.data?.itemNum
    }

    /**
     * Passes the data code to BrowsingHistoryItemListStatus.parse, or null if any level of the
     * chain is missing.
     */
    fun getItemStatus(): BrowsingHistoryItemListStatus {
        val status = body?.browsingHistoryListInfo?.data?.code
        return BrowsingHistoryItemListStatus.parse(status)
    }

    /**
     * Drops null entries from the item list, and returns null rather than an empty list when the
     * chain is broken.
     */
    fun getItems(): List<BrowsingHistoryItem>? {
        return body?.browsingHistoryListInfo?.data?.items?.filterNotNull()
    }
}
