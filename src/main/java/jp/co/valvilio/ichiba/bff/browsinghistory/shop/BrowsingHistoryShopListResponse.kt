/*
 * Gson-mapped, parcelable reply for the shop browsing history; each getter and check reaches
 * through body and shopBrowsingHistoryListInfo, yielding null or false when any link is missing.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.shop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryShopListResponse(

    @SerializedName("body")
    val body: Body? = null,

    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    val error: BFFFeatureError?
        get() = body?.shopBrowsingHistoryListInfo?.error

    val code: Int?
        get() = body?.shopBrowsingHistoryListInfo?.data?.code

    /**
     * Null entries are dropped, but the whole result is null when the chain breaks.
     */
    val shops: List<BrowsingHistoryShopsItem>?
        get() = body?.shopBrowsingHistoryListInfo?.data?.shops?.filterNotNull()

    val num: Int?
        get() = body?.shopBrowsingHistoryListInfo?.data?.num

    fun hasError(): Boolean {
        return body?.shopBrowsingHistoryListInfo?.error != null
    }

    fun hasValidData(): Boolean {
        // True only when the raw shops list is non-null and non-empty; null entries, which shops
        // drops, still count here.
        return body?.shopBrowsingHistoryListInfo?.data?.shops?.isNullOrEmpty() == false
    }
}
