/*
 * Response body model that Gson fills from the JSON key shopBrowsingHistoryListInfo; the field
 * stays null when absent.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.shop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
    @SerializedName("shopBrowsingHistoryListInfo")
    val shopBrowsingHistoryListInfo: ShopBrowsingHistoryListInfo? = null
) : Parcelable
