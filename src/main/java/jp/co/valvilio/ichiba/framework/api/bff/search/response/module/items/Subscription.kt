/*
 * Holds a subscription price block read by Gson from the annotated JSON keys and passed between
 * Android components through Parcelize; any missing key leaves its field null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Subscription(
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("hasPriceRange")
    val hasPriceRange: Boolean? = null,
    @SerializedName("showIfWording")
    val showIfWording: Boolean? = null
) : Parcelable
