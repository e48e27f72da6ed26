/*
 * Holds the request parameters for looking up a variant's details as one immutable, Parcelable
 * value, and offers a mutable Builder to assemble or change it. A caller either fills a Builder
 * through its chained setters and calls build(), or calls edit() on an existing instance to get a
 * Builder preloaded with all 41 of its properties, overrides a few and builds a new instance. The
 * Builder keeps no reference to the instance it was filled from, so editing yields a fresh value
 * and leaves the source unchanged. Because the Builder passes a value for every constructor
 * argument, its own field defaults, not the constructor defaults, decide what an unset property
 * becomes.
 */
package jp.co.valvilio.ichiba.framework.api.bff.variantdetails

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.events.EventInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.pointcampaign.PointCampaign
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.purchasableperiod.PurchasablePeriod
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the primary constructor properties, so
 * each property type must be one Parcelize can write, such as a primitive, a String, a List of
 * supported types or a Parcelable. A new property also needs a Builder field, a setter, an
 * argument in build() and a call in edit(); if edit() skips it, edit().build() quietly resets it
 * to the Builder default.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class VariantDetailParam(
    val includeShipping: Boolean = false,
    val unlimitedInventoryFlag: Boolean = false,
    val shopId: Long,
    val itemId: Long,
    val variantId: String? = null,
    val prefectureId: Int,
    val postalCode: String? = null,
    val taxIncludedPrice: Double? = null,
    val normalDeliveryDateId: Int? = null,
    val backOrderDeliveryDateId: Int? = null,
    val shippingMethodGroup: String? = null,
    val fee: String? = null,
    val postageSegmentLocal: Int? = null,
    val postageSegmentOverseas: Int? = null,
    val shopAreaSoryoPatternId: Int? = null,
    val postageIncluded: Boolean? = null,
    val singleItemShipping: Int? = null,
    val itemType: String? = null,
    val standardPrice: Double? = null,
    val basePrice: Double? = null,
    val firstPrice: Double? = null,
    val isSubscriptionEligible: Boolean = false,
    val overseasDeliveryId: Int? = null,
    val oltNormalDeliveryDateId: Int? = null,
    val oltBackOrderDeliveryDateId: Int? = null,
    val dltSenderZipCodeId: Int? = null,
    val inventory: Int? = null,
    val isAvailableForSale: Boolean,
    val purchasablePeriod: PurchasablePeriod? = null,
    val includeMakerContentInfo: Boolean = false,
    val articleNumber: String? = null,
    val includePointDetailsInfo: Boolean = false,
    val genreId: String? = null,
    val taxRate: Double? = null,
    val events: List<EventInfo>? = null,
    val pointCampaign: PointCampaign? = null,
    val includeDeliveryCaptionInfo: Boolean = false,
    val deliveryCaptionVariant: List<DeliveryCaptionVariant?>? = null,
    val hometownTaxEligible: Boolean = false,
    val isSubscriptionPurchase: Boolean = false,
    val includeInstallmentPaymentInfo: Boolean = false,
) : Parcelable {

    // Keeps one private var per constructor property. Setters only assign their field and return
    // this Builder through apply, so calls chain in any order and a later call for the same
    // property overwrites an earlier one.
    class Builder {
        private var includeShipping: Boolean = false
        /**
         * Starts true, while the constructor default is false. An instance built through the
         * Builder without calling unlimitedInventoryFlag() carries true, but one created by
         * calling the constructor directly without that argument carries false.
         */
        private var unlimitedInventoryFlag: Boolean = true
        /**
         * shopId and itemId have no constructor default, but here they start at 0L. So build()
         * succeeds even if neither setter was called, and the result then holds 0 for both.
         */
        private var shopId: Long = 0L
        private var itemId: Long = 0L
        private var variantId: String? = null
        /**
         * Used when prefectureId() is never called, while the constructor itself requires the
         * argument.
         */
        private var prefectureId: Int = Prefecture.DEFAULT.prefectureId
        private var postalCode: String? = null
        private var taxIncludedPrice: Double? = null
        private var normalDeliveryDateId: Int? = null
        private var backOrderDeliveryDateId: Int? = null
        private var shippingMethodGroup: String? = null
        private var fee: String? = null
        private var postageSegmentLocal: Int? = null
        private var postageSegmentOverseas: Int? = null
        private var shopAreaSoryoPatternId: Int? = null
        private var postageIncluded: Boolean? = null
        private var singleItemShipping: Int? = null
        private var itemType: String? = null
        private var standardPrice: Double? = null
        private var basePrice: Double? = null
        private var firstPrice: Double? = null
        private var isSubscriptionEligible: Boolean = false
        private var overseasDeliveryId: Int? = null
        private var oltNormalDeliveryDateId: Int? = null
        private var oltBackOrderDeliveryDateId: Int? = null
        private var dltSenderZipCodeId: Int? = null
        private var inventory: Int? = null
        /**
         * The constructor requires isAvailableForSale, but here it starts false, so a Builder-made
         * instance is not for sale unless the setter is called with true.
         */
        private var isAvailableForSale: Boolean = false
        private var purchasablePeriod: PurchasablePeriod? = null
        private var includeMakerContentInfo: Boolean = false
        private var articleNumber: String? = null
        private var includePointDetailsInfo: Boolean = false
        private var genreId: String? = null
        private var taxRate: Double? = null
        private var events: List<EventInfo>? = null
        private var pointCampaign: PointCampaign? = null
        private var includeDeliveryCaptionInfo: Boolean = false
        /**
         * Both the list and its elements may be null, and the only setter that writes this field
         * is variantListRequest().
         */
        private var deliveryCaptionVariant: List<DeliveryCaptionVariant?>? =
            null
        private var hometownTaxEligible: Boolean = false
        private var isSubscriptionPurchase: Boolean = false
        private var includeInstallmentPaymentInfo: Boolean = false

        /**
         * Each setter stores its argument unchanged, with no check beyond the parameter type.
         * Nullable setters accept null, which clears an earlier value: variantId("x") followed by
         * variantId(null) builds with variantId null.
         */
        fun shopId(shopId: Long) = apply { this.shopId = shopId }
        fun itemId(itemId: Long) = apply { this.itemId = itemId }
        fun variantId(variantId: String?) = apply { this.variantId = variantId }
        fun prefectureId(prefectureId: Int) =
            apply { this.prefectureId = prefectureId }

        fun postalCode(postalCode: String?) =
            apply { this.postalCode = postalCode }

        fun taxIncludedPrice(taxIncludedPrice: Double?) =
            apply { this.taxIncludedPrice = taxIncludedPrice }

        fun normalDeliveryDateId(normalDeliveryDateId: Int?) =
            apply { this.normalDeliveryDateId = normalDeliveryDateId }

        fun backOrderDeliveryDateId(backOrderDeliveryDateId: Int?) =
            apply { this.backOrderDeliveryDateId = backOrderDeliveryDateId }

        fun shippingMethodGroup(shippingMethodGroup: String?) =
            apply { this.shippingMethodGroup = shippingMethodGroup }

        fun fee(fee: String?) = apply { this.fee = fee }

        fun postageSegmentLocal(postageSegmentLocal: Int?) =
            apply { this.postageSegmentLocal = postageSegmentLocal }

        fun postageSegmentOverseas(postageSegmentOverseas: Int?) =
            apply { this.postageSegmentOverseas = postageSegmentOverseas }

        fun shopAreaSoryoPatternId(shopAreaSoryoPatternId: Int?) =
            apply { this.shopAreaSoryoPatternId = shopAreaSoryoPatternId }

        fun postageIncluded(postageIncluded: Boolean?) =
            apply { this.postageIncluded = postageIncluded }

        fun singleItemShipping(singleItemShipping: Int?) =
            apply { this.singleItemShipping = singleItemShipping }

        fun itemType(itemType: String?) =
            apply { this.itemType = itemType }

        fun standardPrice(standardPrice: Double?) =
            apply { this.standardPrice = standardPrice }

        fun basePrice(basePrice: Double?) =
            apply { this.basePrice = basePrice }

        fun firstPrice(firstPrice: Double?) =
            apply { this.firstPrice = firstPrice }

        fun isSubscriptionEligible(isSubscriptionEligible: Boolean) =
            apply { this.isSubscriptionEligible = isSubscriptionEligible }

        fun overseasDeliveryId(overseasDeliveryId: Int?) =
            apply { this.overseasDeliveryId = overseasDeliveryId }

        fun oltNormalDeliveryDateId(oltNormalDeliveryDateId: Int?) =
            apply { this.oltNormalDeliveryDateId = oltNormalDeliveryDateId }

        fun oltBackOrderDeliveryDateId(oltBackOrderDeliveryDateId: Int?) =
            apply { this.oltBackOrderDeliveryDateId = oltBackOrderDeliveryDateId }

        fun dltSenderZipCodeId(dltSenderZipCodeId: Int?) =
            apply { this.dltSenderZipCodeId = dltSenderZipCodeId }

        fun inventory(inventory: Int?) =
            apply { this.inventory = inventory }

        fun isAvailableForSale(isAvailableForSale: Boolean) =
            apply { this.isAvailableForSale = isAvailableForSale }
        /**
         * This flag and inventory are set independently and never reconciled, so inventory(5)
         * combined with unlimitedInventoryFlag(true) is built exactly as given.
         */
        fun unlimitedInventoryFlag(unlimitedInventoryFlag: Boolean) =
            apply { this.unlimitedInventoryFlag = unlimitedInventoryFlag }

        fun purchasablePeriod(purchasablePeriod: PurchasablePeriod?) =
            apply { this.purchasablePeriod = purchasablePeriod }

        fun includeMakerContentInfo(includeMakerContentInfo: Boolean) =
            apply { this.includeMakerContentInfo = includeMakerContentInfo }

        fun articleNumber(articleNumber: String?) =
            apply { this.articleNumber = articleNumber }

        fun includePointDetailsInfo(includePointDetailsInfo: Boolean) =
            apply { this.includePointDetailsInfo = includePointDetailsInfo }

        fun genreId(genreId: String?) = apply { this.genreId = genreId }

        fun taxRate(taxRate: Double?) = apply { this.taxRate = taxRate }

        /**
         * The list is stored by reference, not copied, so every instance built afterwards holds
         * that same list object.
         */
        fun events(events: List<EventInfo>?) =
            apply { this.events = events }

        fun pointCampaign(pointCampaign: PointCampaign?) =
            apply { this.pointCampaign = pointCampaign }

        fun includeDeliveryCaptionInfo(includeDeliveryCaptionInfo: Boolean) =
            apply {
                this.includeDeliveryCaptionInfo = includeDeliveryCaptionInfo
            }

        fun hometownTaxEligible(hometownTaxEligible: Boolean) =
            apply { this.hometownTaxEligible = hometownTaxEligible }

        fun isSubscriptionPurchase(isSubscriptionPurchase: Boolean) =
            apply { this.isSubscriptionPurchase = isSubscriptionPurchase }

        fun includeInstallmentPaymentInfo(includeInstallmentPaymentInfo: Boolean) =
            apply {
                this.includeInstallmentPaymentInfo =
                    includeInstallmentPaymentInfo
            }

        /**
         * Writes deliveryCaptionVariant; edit() calls it to carry that list over.
         */
        fun variantListRequest(deliveryCaptionVariant: List<DeliveryCaptionVariant?>?) =
            apply { this.deliveryCaptionVariant = deliveryCaptionVariant }

        fun includeShipping(includeShipping: Boolean) =
            apply { this.includeShipping = includeShipping }

        /**
         * Passes every Builder field by name, so the argument order here does not matter, and
         * creates a new instance on each call. The same Builder can therefore produce several
         * instances that differ only in fields set between calls. Nothing is validated, so build()
         * cannot fail on missing values, and any property never set takes the Builder default
         * declared above.
         */
        fun build() = VariantDetailParam(
            shopId = shopId,
            itemId = itemId,
            variantId = variantId,
            prefectureId = prefectureId,
            postalCode = postalCode,
            taxIncludedPrice = taxIncludedPrice,
            normalDeliveryDateId = normalDeliveryDateId,
            backOrderDeliveryDateId = backOrderDeliveryDateId,
            shippingMethodGroup = shippingMethodGroup,
            fee = fee,
            postageSegmentLocal = postageSegmentLocal,
            postageSegmentOverseas = postageSegmentOverseas,
            shopAreaSoryoPatternId = shopAreaSoryoPatternId,
            postageIncluded = postageIncluded,
            singleItemShipping = singleItemShipping,
            itemType = itemType,
            standardPrice = standardPrice,
            basePrice = basePrice,
            firstPrice = firstPrice,
            isSubscriptionEligible = isSubscriptionEligible,
            overseasDeliveryId = overseasDeliveryId,
            oltNormalDeliveryDateId = oltNormalDeliveryDateId,
            oltBackOrderDeliveryDateId = oltBackOrderDeliveryDateId,
            dltSenderZipCodeId = dltSenderZipCodeId,
            inventory = inventory,
            isAvailableForSale = isAvailableForSale,
            purchasablePeriod = purchasablePeriod,
            includeMakerContentInfo = includeMakerContentInfo,
            articleNumber = articleNumber,
            includePointDetailsInfo = includePointDetailsInfo,
            genreId = genreId,
            taxRate = taxRate,
            events = events,
            deliveryCaptionVariant = deliveryCaptionVariant,
            pointCampaign = pointCampaign,
            includeDeliveryCaptionInfo = includeDeliveryCaptionInfo,
            hometownTaxEligible = hometownTaxEligible,
            isSubscriptionPurchase = isSubscriptionPurchase,
            includeInstallmentPaymentInfo = includeInstallmentPaymentInfo,
            includeShipping = includeShipping,
            unlimitedInventoryFlag = unlimitedInventoryFlag
        )
    }

    // Returns a Builder preloaded with all 41 properties of this instance, so edit().build()
    // equals this instance under data-class equality. The setter order differs from the
    // declaration order, which is harmless because each setter writes only its own field. Object
    // properties such as events, purchasablePeriod, pointCampaign and the caption list are passed
    // by reference, so the rebuilt instance shares them with this one. Leaving a property out of
    // this chain would reset it to the Builder default; for example, unlimitedInventoryFlag would
    // become true.
    fun edit() = Builder()
        .shopId(shopId)
        .unlimitedInventoryFlag(unlimitedInventoryFlag)
        .itemId(itemId)
        .prefectureId(prefectureId)
        .postalCode(postalCode)
        .variantId(variantId)
        .taxIncludedPrice(taxIncludedPrice)
        .normalDeliveryDateId(normalDeliveryDateId)
        .backOrderDeliveryDateId(backOrderDeliveryDateId)
        .shippingMethodGroup(shippingMethodGroup)
        .fee(fee)
        .postageSegmentLocal(postageSegmentLocal)
        .postageSegmentOverseas(postageSegmentOverseas)
        .shopAreaSoryoPatternId(shopAreaSoryoPatternId)
        .postageIncluded(postageIncluded)
        .singleItemShipping(singleItemShipping)
        .itemType(itemType)
        .standardPrice(standardPrice)
        .oltNormalDeliveryDateId(oltNormalDeliveryDateId)
        .oltBackOrderDeliveryDateId(oltBackOrderDeliveryDateId)
        .dltSenderZipCodeId(dltSenderZipCodeId)
        .inventory(inventory)
        .isAvailableForSale(isAvailableForSale)
        .purchasablePeriod(purchasablePeriod)
        .overseasDeliveryId(overseasDeliveryId)
        .includeShipping(includeShipping)
        .includeDeliveryCaptionInfo(includeDeliveryCaptionInfo)
        .includeMakerContentInfo(includeMakerContentInfo)
        .articleNumber(articleNumber)
        .includePointDetailsInfo(includePointDetailsInfo)
        .genreId(genreId)
        .taxRate(taxRate)
        .events(events)
        .variantListRequest(deliveryCaptionVariant)
        .pointCampaign(pointCampaign)
        .isSubscriptionEligible(isSubscriptionEligible)
        .firstPrice(firstPrice)
        .basePrice(basePrice)
        .hometownTaxEligible(hometownTaxEligible)
        .isSubscriptionPurchase(isSubscriptionPurchase)
        .includeInstallmentPaymentInfo(includeInstallmentPaymentInfo)
}
