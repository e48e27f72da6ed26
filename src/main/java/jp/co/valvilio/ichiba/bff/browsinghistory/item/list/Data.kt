/*
 * Payload of the browsing-history list response: Gson fills a numeric code, the JSON key num into
 * itemNum, and an items list whose entries may themselves be null.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.item.list


import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("num")
    val itemNum: Int? = null,

    @SerializedName("items")
    val items: List<BrowsingHistoryItem?>? = null
) : Parcelable
