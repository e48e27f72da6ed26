/*
 * Holds Gson-deserialized IdenticalModel entries for an item's price, delivery, spec and quantity
 * fields, each nullable and null by default, and is Parcelable so it can travel in Android
 * bundles. The one method maps a purchase type to the price entry that applies to it and returns
 * that entry's identical flag.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.identical

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPurchaseType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class IdenticalVariants(
    @SerializedName("images")
    val images: IdenticalModel? = null,
    @SerializedName("orderQuantityLimit")
    val orderQuantityLimit: IdenticalModel? = null,
    @SerializedName("referencePrice")
    val referencePrice: IdenticalModel? = null,
    @SerializedName("standardPrice")
    val standardPrice: IdenticalModel? = null,
    @SerializedName("shipping")
    val shipping: IdenticalModel? = null,
    @SerializedName("specs")
    val specs: IdenticalModel? = null,
    @SerializedName("attributes")
    val attributes: IdenticalModel? = null,
    @SerializedName("articleNumber")
    val articleNumber: IdenticalModel? = null,
    @SerializedName("normalDeliveryTime")
    val normalDeliveryTime: IdenticalModel? = null,
    @SerializedName("backOrderDeliveryTime")
    val backOrderDeliveryTime: IdenticalModel? = null,
    @SerializedName("dltSenderZipCodeId")
    val dltSenderZipCodeId: IdenticalModel? = null,
    @SerializedName("quantity")
    val quantity: IdenticalModel? = null,
    @SerializedName("normalDeliveryDateId")
    val normalDeliveryDateId: IdenticalModel? = null,
    @SerializedName("backOrderDeliveryDateId")
    val backOrderDeliveryDateId: IdenticalModel? = null,
    @SerializedName("basePrice")
    val basePrice: IdenticalModel? = null,
    @SerializedName("firstPrice")
    val firstPrice: IdenticalModel? = null
) : Parcelable {

    /**
     * Checks whether the price that applies to the given purchase type is identical.
     * A missing value counts as identical; an unknown purchase type does not.
     */
    fun isIdenticalByPurchaseType(
        purchaseType: BenefitsCalculationPurchaseType,
        isFirstPriceAvailable: Boolean = true
    ): Boolean {
        // Normal reads only standardPrice, while the two subscription-style types share the same
        // choice between firstPrice and basePrice.
        return when (purchaseType) {
            is BenefitsCalculationPurchaseType.Normal -> {
                standardPrice?.identical ?: true
            }
            is BenefitsCalculationPurchaseType.Hanpukai -> {
                // firstPrice is chosen only when the purchase is a first purchase and the caller
                // allows first prices. For example, isFirstPurchase true with
                // isFirstPriceAvailable false falls through to basePrice.
                if (purchaseType.isFirstPurchase && isFirstPriceAvailable) {
                    firstPrice?.identical ?: true
                } else {
                    // This branch also covers every repeat purchase, whatever
                    // isFirstPriceAvailable is.
                    basePrice?.identical ?: true
                }
            }
            is BenefitsCalculationPurchaseType.NormalWithSubscriptionOption -> {
                // This mirrors the Hanpukai branch exactly, so changing how one branch picks its
                // price entry means changing both to keep them consistent.
                if (purchaseType.isFirstPurchase && isFirstPriceAvailable) {
                    firstPrice?.identical ?: true
                } else {
                    basePrice?.identical ?: true
                }
            }
            else -> false
        }
    }
}
