/*
 * Holds a subscription price that Gson reads from the tax-included JSON field, and can be passed
 * between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.subscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
public data class SubscriptionPrice(
    @SerializedName("taxIncludedSubscriptionPrice")
    val price: Double? = null
) : Parcelable
