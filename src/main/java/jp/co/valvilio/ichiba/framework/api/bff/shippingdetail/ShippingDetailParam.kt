/*
 * Holds the inputs for a shipping detail lookup as a Parcelable value, so it can travel in a
 * Bundle or Intent between Android components. The data class fixes all fifteen fields at
 * construction. edit() copies them into a fresh Builder, the setters change any of them, and
 * build() makes a new instance, leaving the original as it was. Nullable fields default to null
 * both in the constructor and in the Builder.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetail

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
public data class ShippingDetailParam(
    val shopId: Long,
    val itemId: Long,
    val prefectureId: Int,
    val price: Long,
    val includedPostage: Boolean,

    val postage: Int? = null,
    val postageSegment1: Int? = null,
    val postageSegment2: Int? = null,

    val deliverySetId: Int? = null,

    val asurakuDelvId: String? = null,
    val asurakuDelvAreas: String? = null,
    val customTariffId: Int? = null,
    val individualShipping: Boolean,
    val is39Shop: Boolean,
    val postalCode: String? = null
) : Parcelable {
    /**
     * Returns a Builder that already holds every current value, nulls included, so a caller
     * changes only the fields it sets. For example, edit().postalCode(x).build() gives a copy that
     * differs only in postalCode. The Builder is separate from this instance, so later setter
     * calls never alter it.
     */
    public fun edit(): Builder {
        return Builder()
            .shopId(shopId)
            .itemId(itemId)
            .prefectureId(prefectureId)
            .price(price)
            .includedPostage(includedPostage)
            .postage(postage)
            .postageSegment1(postageSegment1)
            .postageSegment2(postageSegment2)
            .deliverySetId(deliverySetId)
            .asurakuDelvId(asurakuDelvId)
            .asurakuDelvAreas(asurakuDelvAreas)
            .customTariffId(customTariffId)
            .individualShipping(individualShipping)
            .is39Shop(is39Shop)
            .postalCode(postalCode)
    }

    /**
     * Each setter stores its argument and returns this same Builder for chaining. build() can be
     * called more than once, and each call creates a new param from the values held at that
     * moment.
     */
    @IgnoreTestReportGenerated
    public class Builder {
        /**
         * A bare Builder() gives 0 for shopId, itemId and price rather than failing, so build()
         * without setting them yields ids of 0. Only edit() carries over the values of an existing
         * param.
         */
        private var shopId: Long = 0
        private var itemId: Long = 0
        /**
         * Unlike the other fields the constructor requires, prefectureId starts from
         * Prefecture.DEFAULT rather than 0 or false.
         */
        private var prefectureId: Int = Prefecture.DEFAULT.prefectureId
        private var price: Long = 0
        private var includedPostage: Boolean = false

        /**
         * Nullable fields start at null, the same as the constructor defaults. A field left unset
         * here therefore builds the same as one omitted from a direct constructor call.
         */
        private var postage: Int? = null
        private var postageSegment1: Int? = null
        private var postageSegment2: Int? = null
        private var deliverySetId: Int? = null

        private var asurakuDelvId: String? = null
        private var asurakuDelvAreas: String? = null
        private var customTariffId: Int? = null
        /**
         * individualShipping and is39Shop have no constructor default, but the Builder supplies
         * false for both.
         */
        private var individualShipping: Boolean = false
        private var is39Shop: Boolean = false
        private var postalCode: String? = null

        public fun shopId(shopId: Long): Builder {
            this.shopId = shopId
            return this
        }

        public fun itemId(itemId: Long): Builder {
            this.itemId = itemId
            return this
        }

        public fun prefectureId(prefectureId: Int): Builder {
            this.prefectureId = prefectureId
            return this
        }

        public fun price(price: Long): Builder {
            this.price = price
            return this
        }

        public fun includedPostage(includedPostage: Boolean): Builder {
            this.includedPostage = includedPostage
            return this
        }

        public fun postage(postage: Int?): Builder {
            this.postage = postage
            return this
        }

        public fun postageSegment1(postageSegment1: Int?): Builder {
            this.postageSegment1 = postageSegment1
            return this
        }

        public fun postageSegment2(postageSegment2: Int?): Builder {
            this.postageSegment2 = postageSegment2
            return this
        }

        public fun deliverySetId(deliverySetId: Int?): Builder {
            this.deliverySetId = deliverySetId
            return this
        }

        public fun asurakuDelvId(asurakuDelvId: String?): Builder {
            this.asurakuDelvId = asurakuDelvId
            return this
        }

        public fun asurakuDelvAreas(asurakuDelvAreas: String?): Builder {
            this.asurakuDelvAreas = asurakuDelvAreas
            return this
        }

        public fun customTariffId(customTariffId: Int?): Builder {
            this.customTariffId = customTariffId
            return this
        }

        public fun individualShipping(individualShipping: Boolean): Builder {
            this.individualShipping = individualShipping
            return this
        }

        public fun is39Shop(is39Shop: Boolean): Builder {
            this.is39Shop = is39Shop
            return this
        }

        public fun postalCode(postalCode: String?): Builder {
            this.postalCode = postalCode
            return this
        }

        /**
         * Passes every field by name. A property added to the data class needs a matching field,
         * setter, edit() step and argument here. Otherwise a round trip through edit() drops its
         * value back to the constructor default.
         */
        public fun build(): ShippingDetailParam {
            return ShippingDetailParam(
                shopId = shopId,
                itemId = itemId,
                prefectureId = prefectureId,
                price = price,
                includedPostage = includedPostage,
                postage = postage,
                postageSegment1 = postageSegment1,
                postageSegment2 = postageSegment2,
                deliverySetId = deliverySetId,
                asurakuDelvId = asurakuDelvId,
                asurakuDelvAreas = asurakuDelvAreas,
                customTariffId = customTariffId,
                individualShipping = individualShipping,
                is39Shop = is39Shop,
                postalCode = postalCode
            )
        }
    }
}
