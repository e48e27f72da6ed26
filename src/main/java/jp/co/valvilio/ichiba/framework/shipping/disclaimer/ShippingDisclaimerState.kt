/*
 * Models a two-way disclaimer state, Contract (0) or Expand (1), which can be parcelled and
 * flipped with not().
 */
package jp.co.valvilio.ichiba.framework.shipping.disclaimer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ShippingDisclaimerState(val value: Int) : Parcelable {
    @Parcelize
    object Contract : ShippingDisclaimerState(0)

    @Parcelize
    object Expand : ShippingDisclaimerState(1)

    fun not() = if (this is Expand) Contract else Expand

    companion object {
        /**
         * Any stored number other than 0 or 1 falls back to Expand, matching the default used by
         * the preferences read.
         */
        fun parse(value: Int): ShippingDisclaimerState {
            return when (value) {
                Expand.value -> Expand
                Contract.value -> Contract
                else -> Expand
            }
        }
    }
}
