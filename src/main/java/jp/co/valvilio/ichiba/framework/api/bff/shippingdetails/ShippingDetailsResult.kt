/*
 * Holds one shipping option's details as parsed by Gson and passed between Android components as a
 * Parcelable. Every property is nullable and defaults to null, so keys missing from the response
 * stay null. Two derived checks read the data: one looks for two specific error codes in the fee
 * errors, and the other looks for a remote-area surcharge value in the tags.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.ShippingMethodTag
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so each nested type used
 * here must itself be parcelable.
 */
@Parcelize
public data class ShippingDetailsResult(

  @SerializedName("carrierName")
    val carrierName: String? = null,

  @SerializedName("dates")
    val dates: ShippingDetailsDates? = null,

  @SerializedName("errors")
    val errors: List<ShippingDetailsError>? = null,

  @SerializedName("fees")
    val fees: ShippingDetailsFees? = null,

  @SerializedName("freeShippingLineDetail")
    val freeShippingLineDetail: ShippingDetailsFreeShippingLineDetail? = null,

  @SerializedName("methodName")
    val methodName: String? = null,

  @SerializedName("serviceProviderIds")
    val serviceProviderIds: List<String>? = null,

  @SerializedName("shippingCarrier")
    val shippingCarrier: String? = null,

  @SerializedName("shippingMethod")
    val shippingMethod: String? = null,

  @SerializedName("supportOneTariff")
    val supportOneTariff: Boolean? = null,

  @SerializedName("tags")
    val tags: List<String>? = null,

  @SerializedName("termDiscount")
    val termDiscount: ShippingDetailsTermDiscount? = null,

  @SerializedName("thresholdDiscount")
    val thresholdDiscount: ShippingDetailsThresholdDiscount? = null

) : Parcelable {
    /**
     * Determine if there are normal error exists
     */
    public fun isNormalErrorExist(): Boolean {
        // Reads the fee-level error list, not the top-level errors property; a null fees or a null
        // list returns false.
        val errors = this.fees?.errors ?: return false
        // Returns true as soon as any entry carries either of the two codes; an empty list returns
        // false.
        return errors.any { error ->
            listOf(
                ErrorCode.ShippingFeeDataNotFound.code,
                ErrorCode.ShippingFeeCannotBeCalculatedForRemoteArea.code
            ).contains(error?.code)
        }
    }

 /**
     * Determine shipping is provided by remote area surcharges
     */
    val isRemoteAreaSurcharges: Boolean
        get() = this.tags?.contains(ShippingMethodTag.ShopRemoteAreaSurcharges.value) ?: false
}
