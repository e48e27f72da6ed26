/*
 * Holds the recommended-ad payload read by Gson through the SerializedName keys, with every
 * property null when its key is absent, and parcelable for Bundles.
 */
package jp.co.valvilio.ichiba.bff.home.features.recommendAdInfo


import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("adList")
    val adList: List<Ad?>? = null,
    @SerializedName("num")
    val num: Int? = null,
    @SerializedName("status")
    val status: Int? = null
) : Parcelable
