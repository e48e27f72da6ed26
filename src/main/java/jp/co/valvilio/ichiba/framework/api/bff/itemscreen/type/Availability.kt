/*
 * Maps an integer availability code to one of five fixed states, and any code it does not
 * recognise falls back to UnKnown.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

sealed class Availability(val value: Int?) {
    object UnKnown : Availability(-1)
    object Unavailable : Availability(0)
    object Available : Availability(1)
    object UnavailableOutOfStock : Availability(2)
    object AvailableOutOfStock : Availability(3)

    companion object {
        /**
         * Matches against each object's value, so parse(3) gives AvailableOutOfStock, while null,
         * -1 or 7 all reach else and give UnKnown.
         */
        fun parse(value: Int?): Availability {
            return when (value) {
                Available.value -> Available
                Unavailable.value -> Unavailable
                UnavailableOutOfStock.value -> UnavailableOutOfStock
                AvailableOutOfStock.value -> AvailableOutOfStock
                else -> UnKnown
            }
        }
    }
}
