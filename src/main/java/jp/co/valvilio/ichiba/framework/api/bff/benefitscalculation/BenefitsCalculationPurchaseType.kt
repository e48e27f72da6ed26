/*
 * Models the purchase kinds sent to the benefits-calculation API as a Parcelable sealed hierarchy,
 * each case carrying its wire string in type, while from maps an incoming sell-type string back to
 * a case.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BenefitsCalculationPurchaseType(val type: String) : Parcelable {

    @Parcelize
    data object Normal : BenefitsCalculationPurchaseType("NORMAL")

    @Parcelize
    data object Preorder : BenefitsCalculationPurchaseType("PRE_ORDER")

    @Parcelize
    data object Subscription : BenefitsCalculationPurchaseType("SUBSCRIPTION")

    @Parcelize
    data class Hanpukai(val isFirstPurchase: Boolean = true) : BenefitsCalculationPurchaseType(if (isFirstPurchase) "FIRST_BUYING_CLUB" else "SEQ_BUYING_CLUB")

    @Parcelize
    data class NormalWithSubscriptionOption(val isFirstPurchase: Boolean = true) : BenefitsCalculationPurchaseType(if (isFirstPurchase) "FIRST_SUBSCRIPTION" else "SEQ_SUBSCRIPTION")

    companion object {
        /**
         * Returns null for a null or unlisted string; for example from("SUBSCRIPTION") gives
         * Subscription, both buying-club strings give Hanpukai(false), and
         * NormalWithSubscriptionOption is never produced here.
         */
        fun from(sellType: String?) = sellType?.let {
            when (sellType) {
                "NORMAL" -> Normal
                "PRE_ORDER" -> Preorder
                "SUBSCRIPTION" -> Subscription
                "BUYING_CLUB" -> Hanpukai(false)
                "SEQ_BUYING_CLUB" -> Hanpukai(false)
                else -> null
            }
        }
    }
}
