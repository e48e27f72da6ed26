package jp.co.valvilio.ichiba.bff.itemx.features.shipping

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoData
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataResults
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingInfo(
    @SerializedName(value = "data")
    val data: ShippingInfoData? = null,
    @SerializedName(value = "error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * True whenever error is set, whether or not data is also present.
     */
    fun hasError(): Boolean = error != null
}

/**
 * Check if the given shipping result is for remote areas
 *
 * @return True if it is for remote areas, false otherwise
 */
internal fun ShippingDetailsV2InfoDataResults?.isRemoteAreaSurcharges() =
    this?.tags?.contains(ShippingMethodTag.ShopRemoteAreaSurcharges.value) ?: false

/**
 * Checks if the destination supports asuraku pattern
 *
 * @return True if asuraku destination is supported, False otherwise
 */
internal fun ShippingDetailsV2InfoData?.isSupportedDestination() =
    this?.tags?.contains(ShopShippingTag.AsurakuArea.value) ?: false

/**
 * Checks if the item supports asuraku delivery
 *
 * @return True if the item supports asuraku delivery, false otherwise
 */
internal fun ShippingDetailsV2InfoData?.isSupportedItem() =
    this?.tags?.contains(ShopShippingTag.AsurakuItems.value) ?: false

/**
 * Checks if the shipping package supports asuraku delivery
 *
 * @return True if the shipping package supports asuraku delivery, false otherwise
 */
internal fun ShippingDetailsV2InfoDataResults?.isSupportedShippingMethod() =
    this?.tags?.contains(ShippingMethodTag.AsurakuMethod.value) ?: false
