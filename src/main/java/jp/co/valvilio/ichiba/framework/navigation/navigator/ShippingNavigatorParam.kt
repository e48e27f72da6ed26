/*
 * Parcelable argument set for the shipping detail screen, paired with a fluent Builder for
 * constructing or modifying it. edit() copies every current field into a new Builder, so a caller
 * changes only the fields it needs and calls build() for a fresh instance while the original stays
 * untouched. All fields except isSubSelected are nullable; the Builder starts them at null and
 * isSubSelected at false.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetails
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ShippingNavigatorParam(
    val itemId: Int?,
    val isIndividualShipping: Boolean?,
    val isInternationalShippingSupported: Boolean?,
    val shippingDetailsParam: ShippingDetailsParam?,
    val shippingDetails: ShippingDetails?,
    val is39Shop: Boolean?,
    val isSubSelected: Boolean
) : Parcelable {
    /**
     * Each setter call mirrors one constructor property, so a property added to the class must
     * also be copied here, or edit().build() will reset it to the Builder default.
     */
    fun edit(): Builder {
        return Builder()
            .itemId(itemId)
            .isIndividualShipping(isIndividualShipping)
            .isInternationalShippingSupported(isInternationalShippingSupported)
            .shippingDetailsParam(shippingDetailsParam)
            .shippingDetails(shippingDetails)
            .is39Shop(is39Shop)
            .isSubSelected(isSubSelected)
    }

    /**
     * Mutable and not synchronized; every setter returns this for chaining, and a later call for
     * the same field overwrites an earlier one.
     */
    class Builder {
        private var itemId: Int? = null
        private var isIndividualShipping: Boolean? = null
        private var isInternationalShippingSupported: Boolean? = null
        private var shippingDetailsParam: ShippingDetailsParam? = null
        private var shippingDetails: ShippingDetails? = null
        private var is39Shop: Boolean? = null
        /**
         * Non-null unlike the other fields, so a Builder that never sets it builds isSubSelected =
         * false rather than null.
         */
        private var isSubSelected = false

        fun itemId(itemId: Int?): Builder {
            this.itemId = itemId
            return this
        }

        fun isIndividualShipping(isIndividualShipping: Boolean?): Builder {
            this.isIndividualShipping = isIndividualShipping
            return this
        }

        fun isInternationalShippingSupported(isInternationalShippingSupported: Boolean?): Builder {
            this.isInternationalShippingSupported = isInternationalShippingSupported
            return this
        }

        fun shippingDetailsParam(shippingDetailsParam: ShippingDetailsParam?): Builder {
            this.shippingDetailsParam = shippingDetailsParam
            return this
        }

        fun shippingDetails(shippingDetails: ShippingDetails?): Builder {
            this.shippingDetails = shippingDetails
            return this
        }

        fun is39Shop(is39Shop: Boolean?): Builder {
            this.is39Shop = is39Shop
            return this
        }

        fun isSubSelected(isSubSelected: Boolean): Builder {
            this.isSubSelected = isSubSelected
            return this
        }

        /**
         * Passes fields positionally in constructor order; a fresh Builder().build() yields all
         * nulls with isSubSelected false.
         */
        fun build(): ShippingNavigatorParam {
            return ShippingNavigatorParam(
                itemId,
                isIndividualShipping,
                isInternationalShippingSupported,
                shippingDetailsParam,
                shippingDetails,
                is39Shop,
                isSubSelected
            )
        }
    }
}
