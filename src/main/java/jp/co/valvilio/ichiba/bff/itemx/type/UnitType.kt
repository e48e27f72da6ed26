/*
 * Sorts a nullable quantity into unit kinds, keeping the raw quantity as id.
 */
package jp.co.valvilio.ichiba.bff.itemx.type

sealed class UnitType(val id: Int?) {
    object Infinite : UnitType(null)
    object SingleQuantity : UnitType(0)
    class Finite(val quantity: Int) : UnitType(quantity)

    companion object {
        /**
         * Null and negatives such as -3 both give Infinite, while 5 gives Finite(5) with id 5.
         */
        fun parse(quantity: Int?) = when {
            quantity == null -> Infinite
            quantity == 0 -> SingleQuantity
            quantity > 0 -> Finite(quantity)
            else -> Infinite
        }
    }
}
