package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

/**
 * Condition for case 8 of the delivery method warning message.
 */
class DeliveryWarningCase8Condition(
    private val isPointExcluded: Boolean,
    private val isAirPlainShipNg: Boolean
) : () -> Boolean {

    /**
     * Unlike case 7, isAirPlainShip is not checked here; only both flags must be false.
     */
    private fun checkCondition() =
        !isPointExcluded && !isAirPlainShipNg

    override fun invoke(): Boolean {
        return checkCondition()
    }
}
