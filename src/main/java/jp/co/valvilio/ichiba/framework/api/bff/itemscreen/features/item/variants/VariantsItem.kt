/*
 * Holds one purchasable variant of an item as read from JSON through Gson's SerializedName keys,
 * and is Parcelable so it can travel between Android components. Every property is optional or
 * defaulted, so code reading it must handle null. Helper methods turn the raw attribute and spec
 * lists into name/value pairs for display, pick the tax-included price that fits a purchase type,
 * and compare the two subscription discount rates.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPurchaseType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.articlenumber.ArticleNumber
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.makercontentinfo.MakerContentInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.price.ReferencePrice
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.purchasableperiod.PurchasablePeriod
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties, so each
 * property type must itself be supported by Parcel.
 */
@Parcelize
public data class VariantsItem(
    @SerializedName(value = "images")
    public val images: List<String>? = null,

    @SerializedName(value = "backOrderFlag")
    public val backOrderFlag: Boolean = false,

    @SerializedName(value = "quantity")
    public val quantity: Int? = 0,

    @SerializedName(value = "horizontalNumber")
    public val horizontalNumber: String? = null,

    @SerializedName(value = "restockOnCancel")
    public val isRestockOnCancel: Boolean = false,

    @SerializedName(value = "normalDeliveryDateId")
    public val normalDeliveryDateId: Int? = null,

    @SerializedName(value = "selectorValues")
    public val selectorValues: List<SelectorValuesItem>? = null,

    @SerializedName(value = "backOrderDeliveryDateId")
    public val backOrderDeliveryDateId: Int? = null,

    @SerializedName(value = "skuId")
    public val skuId: String? = null,

    @SerializedName(value = "merchantDefinedSkuId")
    public val merchantDefinedSkuId: String? = null,

    @SerializedName(value = "tags")
    public val tags: List<Int>? = null,

    @SerializedName(value = "verticalNumber")
    public val verticalNumber: String? = null,

    @SerializedName(value = "deliveryCaption")
    public val deliveryCaption: String? = null,

    @SerializedName(value = "inventoryId")
    public val inventoryId: String? = null,

    @SerializedName(value = "isRslSku")
    public val isRslSku: Boolean? = null,

    @SerializedName(value = "articleNumber")
    public val articleNumber: ArticleNumber? = null,

    @SerializedName(value = "taxIncludedStandardPrice")
    public val taxIncludedStandardPrice: Double? = null,

    @SerializedName(value = "taxIncludedBasePrice")
    public val taxIncludedBasePrice: Double? = null,

    @SerializedName(value = "taxIncludedFirstPrice")
    public val taxIncludedFirstPrice: Double? = null,

    @SerializedName(value = "specs")
    public val specs: List<SpecItem>? = null,

    @SerializedName(value = "orderQuantityLimit")
    public val orderQuantityLimit: Int? = null,

    @SerializedName(value = "features")
    public val features: VariantFeatures? = null,

    @SerializedName(value = "attributes")
    public val attributes: List<AttributeItem>? = null,

    @SerializedName(value = "purchasablePeriod")
    public val purchasablePeriod: PurchasablePeriod? = null,

    @SerializedName(value = "referencePrice")
    public val referencePrice: ReferencePrice? = null,

    @SerializedName(value = "referencePriceVerified")
    public val referencePriceVerified: Boolean? = null,

    @SerializedName(value = "shipping")
    public val shipping: Shipping? = null,

    @SerializedName(value = "skuMakerContentInfo")
    public val skuMakerContentInfo: MakerContentInfo? = null,

    @SerializedName(value = "oltNormalDeliveryDateId")
    public val oltNormalDeliveryDateId: Int? = null,

    @SerializedName(value = "oltBackOrderDeliveryDateId")
    public val oltBackOrderDeliveryDateId: Int? = null,

    @SerializedName(value = "dltSenderZipCodeId")
    public val dltSenderZipCodeId: Int? = null,

    @SerializedName(value = "deliveryCaptionBoldText")
    public val deliveryCaptionBoldText: String? = null,

    @SerializedName(value = "isSubscriptionEligible")
    public val isSubscriptionEligible: Boolean? = null,

    @SerializedName(value = "discountRate")
    public val discountRate: Int? = null,

    @SerializedName(value = "firstPriceSubscriptionDiscountRate")
    public val firstDiscountRate: Int? = null,

    @SerializedName(value = "basePriceSubscriptionDiscountRate")
    public val baseDiscountRate: Int? = null
) : Parcelable {

    // Returns null when attributes is null, and an empty list when every entry is filtered out.
    // Each kept entry's values are joined with " / ", with the unit appended to every value. For
    // example, name "Size", values ["S", "M"] and unit "cm" give "Size" to "Scm / Mcm"; with no
    // unit the result is "S / M".
    public fun getAttributesList(): List<Pair<String?, String?>>? = attributes
        ?.filterNotNull()
        ?.filter {
            // Entries lacking a name or any value are dropped, so no row shows with a blank side.
            !it.name.isNullOrEmpty()
            && !it.values.isNullOrEmpty()
        }
        ?.map { item -> item.name to item.values?.joinToString(" / ") { it + (item.unit ?: "") } }

    // Works like getAttributesList but copies label and value unchanged. It returns null when
    // specs is null.
    public fun getSpecsList(): List<Pair<String?, String?>>? = specs
        ?.filterNotNull()
        ?.filter {
            // Both sides must be non-empty for a spec to be kept.
            !it.label.isNullOrEmpty()
            && !it.value.isNullOrEmpty()
        }
        ?.map { item -> item.label to item.value }

    // For the subscription-option and Hanpukai types, the first purchase uses
    // taxIncludedFirstPrice and falls back to taxIncludedBasePrice when that is null; later
    // purchases always use the base price. For example, first 800.0 and base 1000.0 give 800.0 on
    // the first purchase and 1000.0 after. Every other type uses taxIncludedStandardPrice. The
    // result is null when the chosen field or fields are null.
    public fun getPrice(purchaseType: BenefitsCalculationPurchaseType): Double? {
        // The else branch catches every other purchase type, including any added later.
        return when(purchaseType) {
            is BenefitsCalculationPurchaseType.NormalWithSubscriptionOption
                -> if (purchaseType.isFirstPurchase) taxIncludedFirstPrice ?: taxIncludedBasePrice else taxIncludedBasePrice
            is BenefitsCalculationPurchaseType.Hanpukai
                -> if (purchaseType.isFirstPurchase) taxIncludedFirstPrice ?: taxIncludedBasePrice else taxIncludedBasePrice
            else -> taxIncludedStandardPrice
        }
    }

    // Treats a missing first-purchase rate as identical, whatever the base rate is.
    public fun isRateIdentical(): Boolean {
        if (firstDiscountRate == null) {
            return true
        }
        // Compares values, not references. For example, 10 and 10 give true, while 10 and a null
        // base rate give false.
        return firstDiscountRate == baseDiscountRate
    }
}
