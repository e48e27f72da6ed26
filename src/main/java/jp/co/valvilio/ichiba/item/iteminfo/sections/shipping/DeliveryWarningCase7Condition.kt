package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

/**
 * Condition for case 7 of the delivery method warning message.
 */
class DeliveryWarningCase7Condition(
    private val isPointExcluded: Boolean,
    private val isAirPlainShip: Boolean,
    private val isAirPlainShipNg: Boolean
) : () -> Boolean {

    /**
     * True only when isPointExcluded is false, isAirPlainShip is true and isAirPlainShipNg is
     * false.
     */
    private fun checkCondition() =
        !isPointExcluded && isAirPlainShip && !isAirPlainShipNg

    override fun invoke(): Boolean {
        return checkCondition()
    }
}
