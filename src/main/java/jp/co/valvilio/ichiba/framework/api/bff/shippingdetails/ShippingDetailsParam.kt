package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Input of ShippingDetailsRequest. Prices are whole yen; firstPrice and basePrice are only set for
 * items sold by subscription or as hanpukai.
 */
@IgnoreTestReportGenerated
@Parcelize
data class ShippingDetailsParam(
    val shopId: Long,
    val itemId: Long,
    val prefectureId: Int,
    val standardPrice: Long,
    val includedPostage: Boolean,
    val individualShipping: Boolean,
    val is39Shop: Boolean,
    val postalCode: String? = null,
    val basePrice: Long? = null,
    val firstPrice: Long? = null,
    val isSubscriptionEligible: Boolean? = null,
    val itemType: String? = null,
    val postage: Int? = null,
    val postageSegment1: Int? = null,
    val postageSegment2: Int? = null,
    val deliverySetId: Int? = null,
    val customTariffId: Int? = null
) : Parcelable {

    /**
     * A Builder holding every value of this param, so a caller can change a few and build anew.
     */
    fun edit(): Builder {
        return Builder()
            .shopId(shopId)
            .itemId(itemId)
            .prefectureId(prefectureId)
            .standardPrice(standardPrice)
            .includedPostage(includedPostage)
            .individualShipping(individualShipping)
            .is39Shop(is39Shop)
            .postalCode(postalCode)
            .basePrice(basePrice)
            .firstPrice(firstPrice)
            .isSubscriptionEligible(isSubscriptionEligible)
            .itemType(itemType)
            .postage(postage)
            .postageSegment1(postageSegment1)
            .postageSegment2(postageSegment2)
            .deliverySetId(deliverySetId)
            .customTariffId(customTariffId)
    }

    @IgnoreTestReportGenerated
    class Builder {
        private var shopId: Long = 0
        private var itemId: Long = 0
        private var prefectureId: Int = Prefecture.DEFAULT.prefectureId
        private var standardPrice: Long = 0
        private var includedPostage: Boolean = false
        private var individualShipping: Boolean = false
        private var is39Shop: Boolean = false
        private var postalCode: String? = null
        private var basePrice: Long? = null
        private var firstPrice: Long? = null
        private var isSubscriptionEligible: Boolean? = null
        private var itemType: String? = null
        private var postage: Int? = null
        private var postageSegment1: Int? = null
        private var postageSegment2: Int? = null
        private var deliverySetId: Int? = null
        private var customTariffId: Int? = null

        fun shopId(shopId: Long) = apply { this.shopId = shopId }

        fun itemId(itemId: Long) = apply { this.itemId = itemId }

        fun prefectureId(prefectureId: Int) = apply { this.prefectureId = prefectureId }

        fun standardPrice(standardPrice: Long) = apply { this.standardPrice = standardPrice }

        fun includedPostage(includedPostage: Boolean) = apply { this.includedPostage = includedPostage }

        fun individualShipping(individualShipping: Boolean) = apply { this.individualShipping = individualShipping }

        fun is39Shop(is39Shop: Boolean) = apply { this.is39Shop = is39Shop }

        fun postalCode(postalCode: String?) = apply { this.postalCode = postalCode }

        fun basePrice(basePrice: Long?) = apply { this.basePrice = basePrice }

        fun firstPrice(firstPrice: Long?) = apply { this.firstPrice = firstPrice }

        fun isSubscriptionEligible(isSubscriptionEligible: Boolean?) =
            apply { this.isSubscriptionEligible = isSubscriptionEligible }

        fun itemType(itemType: String?) = apply { this.itemType = itemType }

        fun postage(postage: Int?) = apply { this.postage = postage }

        fun postageSegment1(postageSegment1: Int?) = apply { this.postageSegment1 = postageSegment1 }

        fun postageSegment2(postageSegment2: Int?) = apply { this.postageSegment2 = postageSegment2 }

        fun deliverySetId(deliverySetId: Int?) = apply { this.deliverySetId = deliverySetId }

        fun customTariffId(customTariffId: Int?) = apply { this.customTariffId = customTariffId }

        fun build(): ShippingDetailsParam {
            return ShippingDetailsParam(
                shopId = shopId,
                itemId = itemId,
                prefectureId = prefectureId,
                standardPrice = standardPrice,
                includedPostage = includedPostage,
                individualShipping = individualShipping,
                is39Shop = is39Shop,
                postalCode = postalCode,
                basePrice = basePrice,
                firstPrice = firstPrice,
                isSubscriptionEligible = isSubscriptionEligible,
                itemType = itemType,
                postage = postage,
                postageSegment1 = postageSegment1,
                postageSegment2 = postageSegment2,
                deliverySetId = deliverySetId,
                customTariffId = customTariffId
            )
        }
    }
}
