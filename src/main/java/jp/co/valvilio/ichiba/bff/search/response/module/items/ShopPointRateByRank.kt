/*
 * Holds a point rate for each membership rank, read by Gson from the matching JSON keys and
 * passable as a Parcelable; every rate defaults to 0.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopPointRateByRank(
    @SerializedName("gold")
    val gold: Int = 0,
    @SerializedName("platinum")
    val platinum: Int = 0,
    @SerializedName("diamond")
    val diamond: Int = 0,
    @SerializedName("silver")
    val silver: Int = 0,
    @SerializedName("regular")
    val regular: Int = 0
) : Parcelable
