/*
 * Parcelable Gson model of one shop entry in the browsing history; every field is nullable, so a
 * key absent from the JSON just leaves that field null.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.shop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryShopsItem(

    @SerializedName("delUrl")
    val delUrl: String? = null,

    @SerializedName("shopUrlFull")
    val shopUrlFull: String? = null,

    @SerializedName("serviceUrl")
    val serviceUrl: String? = null,

    @SerializedName("shopName")
    val shopName: String? = null,

    @SerializedName("shopUrl")
    val shopUrl: String? = null,

    @SerializedName("serviceName")
    val serviceName: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("historyDate")
    val historyDate: String? = null,

    @SerializedName("shopLogo2n")
    val shopLogo2n: String? = null,

    @SerializedName("shopLogo1n")
    val shopLogo1n: String? = null,

    @SerializedName("serviceUrlFull")
    val serviceUrlFull: String? = null,

    @SerializedName("shopId")
    val shopId: Int? = null,

    @SerializedName("shopLogo2")
    val shopLogo2: String? = null,

    @SerializedName("shopLogo1")
    val shopLogo1: String? = null,

    @SerializedName("shop39")
    private val shop39: Int? = null
) : Parcelable {

    /**
     * Only the exact value 1 gives true; null, 0 or any other number gives false.
     */
    fun is39Shop(): Boolean {
        return shop39 == 1
    }
}
