package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Unit type derived from an item's quantity limit.
 *
 * @property id to keep track of the type of unit type.
 */
sealed class UnitType private constructor(val id: Int?) {
    /**
     * Used when the quantity limit is missing or negative.
     */
    object Infinite : UnitType(null)

    /**
     * Used when the quantity limit is 0.
     */
    object SingleQuantity : UnitType(0)

    /**
     * Used when the quantity limit is positive.
     *
     * @property quantity the quantity limit.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class Finite(val quantity: Int) : UnitType(quantity)

    companion object {
        /**
         * Negative limits are treated like null. For example, 5 gives Finite(5) with id 5. Finite
         * is a plain class, so each call makes a new instance; check it with `is`, not ==.
         */
        fun parse(quantity: Int?): UnitType {
            return when {
                quantity == null -> Infinite
                quantity == 0 -> SingleQuantity
                quantity > 0 -> Finite(quantity)
                else -> Infinite
            }
        }
    }
}
