/*
 * Turns a nullable integer status code into one of four singleton shop states, with each state
 * keeping its own code.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shoptopstatusinfo

sealed class ShopStatus(val status: Int) {
    object PreOpen : ShopStatus(0)
    object Open : ShopStatus(1)
    object Maintenance : ShopStatus(2)
    object Closed : ShopStatus(-1)

    companion object {
        /**
         * Checks the code against each state in turn, so parse(2) gives Maintenance and parse(-1)
         * gives Closed, while parse(7) or parse(null) fall through to Open.
         */
        fun parse(status: Int?): ShopStatus {
            return when {
                status == Closed.status -> Closed
                status == PreOpen.status -> PreOpen
                status == Open.status -> Open
                status == Maintenance.status -> Maintenance
                // null and unknown values fall back to Open
                else -> Open
            }
        }
    }
}
