package jp.co.valvilio.ichiba.bff.itemx.features.item.payment

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Payment struct
 *
 * @property taxRate tax rate
 * @property cashOnDeliveryFeeIncluded cash on delivery fee included
 * @property isTaxIncluded tax included
 */
@Parcelize
data class Payment(
    @SerializedName("taxRate")
    val taxRate: Double? = null,
    @SerializedName("cashOnDeliveryFeeIncluded")
    val cashOnDeliveryFeeIncluded: Boolean? = null,
    @SerializedName("taxIncluded")
    val isTaxIncluded: Boolean = false
) : Parcelable
