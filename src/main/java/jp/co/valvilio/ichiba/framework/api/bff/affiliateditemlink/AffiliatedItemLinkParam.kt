/*
 * Carries the inputs for an affiliate short link request: an item URL, a shop id and an optional
 * agreement value. Its builder is used to make changed copies.
 */
package jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.android.parcel.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AffiliatedItemLinkParam(
    val itemUrl: String? = null,
    val shopId: Int,
    val agreementAccepted: Int? = null
) : Parcelable {

    /**
     * Seeds a new Builder with all three current values, so a caller can override one field and
     * call build() while this instance stays unchanged.
     */
    fun edit(): Builder {
        return Builder()
            .itemUrl(itemUrl)
            .shopId(shopId)
            .agreementAccepted(agreementAccepted)
    }

    class Builder {
        private var itemUrl: String? = null
        /**
         * Stays 0 if shopId() is never called, because the built param requires a non-null Int.
         */
        private var shopId: Int = 0
        private var agreementAccepted: Int? = null

        fun itemUrl(itemUrl: String?) = apply { this.itemUrl = itemUrl }

        fun shopId(shopId: Int) = apply { this.shopId = shopId }

        fun agreementAccepted(agreementAccepted: Int?) =
            apply { this.agreementAccepted = agreementAccepted }

        fun build() = AffiliatedItemLinkParam(
            itemUrl, shopId, agreementAccepted
        )
    }
}
