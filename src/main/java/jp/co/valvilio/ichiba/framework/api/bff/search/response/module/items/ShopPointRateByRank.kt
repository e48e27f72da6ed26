/*
 * Holds a search item's shop point rates keyed by membership rank, mapped by Gson and made
 * parcelable through Parcelize.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each rate is a non-null Int with a default of 0.
 */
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
