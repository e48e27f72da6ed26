/*
 * Carries the shipping-detail inputs as a parcelable value so they can travel through fragment
 * arguments. To change fields, toBuilder copies every property into a fresh builder, the caller
 * overrides chosen setters, and build produces a new instance. The original is never modified.
 */
package jp.co.valvilio.ichiba.feature.item.shippingdetails.navigation

import android.os.Parcelable

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoData

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.asurakuinfo.AsurakuInfo
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetail.ShippingDetailParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class ShippingNavigatorParam(
    val itemId: Int?,
    val isIndividualShipping: Boolean?,
    val asurakuInfo: AsurakuInfo?,
    val isInternationalShippingSupported: Boolean?,
    val shippingDetailsParam: ShippingDetailParam?,
    val shippingDetails: ShippingDetailsV2InfoData?,
    val is39Shop: Boolean?
) : Parcelable {

    /**
     * Seeds a builder with all seven current values. For example,
     * param.toBuilder().setItemId(5).build() yields a copy that differs only in itemId.
     */
    fun toBuilder(): ShippingNavigatorParamBuilder {
        return ShippingNavigatorParamBuilder()
            .setItemId(this.itemId)
            .setIsIndividualShipping(this.isIndividualShipping)
            .setAsurakuInfo(this.asurakuInfo)
            .setIsInternationalShippingSupported(isInternationalShippingSupported)
            .setShippingDetailsParam(this.shippingDetailsParam)
            .setShippingDetails(this.shippingDetails)
            .setIs39Shop(this.is39Shop)
    }

    /**
     * A mutable accumulator for the seven properties. Any setter not called leaves its field null,
     * and each build call makes a new instance.
     */
    @IgnoreTestReportGenerated
    class ShippingNavigatorParamBuilder {
        private var itemId: Int? = null
        private var isIndividualShipping: Boolean? = null
        private var asurakuInfo: AsurakuInfo? = null
        private var isInternationalShippingSupported: Boolean? = null
        private var shippingDetailsParam: ShippingDetailParam? = null
        private var shippingDetails: ShippingDetailsV2InfoData? = null
        private var is39Shop: Boolean? = null

        /**
         * Each setter returns the builder itself via apply, so calls chain in any order. A later
         * call on the same field replaces the earlier value.
         */
        fun setItemId(itemId: Int?) = apply { this.itemId = itemId }
        fun setIsIndividualShipping(isIndividualShipping: Boolean?) =
            apply { this.isIndividualShipping = isIndividualShipping }

        fun setAsurakuInfo(asurakuInfo: AsurakuInfo?) =
            apply { this.asurakuInfo = asurakuInfo }

        fun setIsInternationalShippingSupported(isInternationalShippingSupported: Boolean?) =
            apply { this.isInternationalShippingSupported = isInternationalShippingSupported }

        fun setShippingDetailsParam(shippingDetailsParam: ShippingDetailParam?) =
            apply { this.shippingDetailsParam = shippingDetailsParam }

        fun setShippingDetails(shippingDetails: ShippingDetailsV2InfoData?) =
            apply { this.shippingDetails = shippingDetails }

        fun setIs39Shop(is39Shop: Boolean?) =
            apply { this.is39Shop = is39Shop }

        /**
         * Passes the current fields by name to the constructor without validation. A builder with
         * no setters called yields an instance with all fields null.
         */
        fun build(): ShippingNavigatorParam {
            return ShippingNavigatorParam(
                itemId = itemId,
                isIndividualShipping = isIndividualShipping,
                asurakuInfo = asurakuInfo,
                isInternationalShippingSupported = isInternationalShippingSupported,
                shippingDetailsParam = shippingDetailsParam,
                shippingDetails = shippingDetails,
                is39Shop = is39Shop
            )
        }
    }
}
