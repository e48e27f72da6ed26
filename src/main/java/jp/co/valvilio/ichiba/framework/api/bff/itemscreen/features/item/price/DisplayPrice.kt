/*
 * Groups three optional price ranges read from JSON and picks a single minimum price for a given
 * purchase type, so callers need not know which range applies.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.price

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPurchaseType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DisplayPrice(
    @SerializedName("standard")
    val standard: PriceRange? = null,
    @SerializedName("basePrice")
    val basePrice: PriceRange? = null,
    @SerializedName("firstPrice")
    val firstPrice: PriceRange? = null
) : Parcelable {


    fun getPrice(purchaseType: BenefitsCalculationPurchaseType): Double? {
        // Every purchase type other than these two falls to the else branch and uses standard.
        return when (purchaseType) {
            is BenefitsCalculationPurchaseType.Hanpukai -> {
                // A first purchase takes the first-time minimum and falls back to the base minimum
                // when firstPrice or its minimum is null; for example, with firstPrice null and a
                // base minimum of 1000.0, the result is 1000.0.
                if (purchaseType.isFirstPurchase) firstPrice?.minimumPrice ?: basePrice?.minimumPrice
                else basePrice?.minimumPrice
            }
            is BenefitsCalculationPurchaseType.NormalWithSubscriptionOption -> {
                // This branch follows the same rule as Hanpukai, so a later purchase always uses
                // basePrice.
                if (purchaseType.isFirstPurchase) firstPrice?.minimumPrice ?: basePrice?.minimumPrice
                else basePrice?.minimumPrice
            }
            else -> standard?.minimumPrice
        }
    }
}
