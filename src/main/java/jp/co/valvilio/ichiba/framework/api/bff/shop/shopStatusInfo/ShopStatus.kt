/*
 * Maps integer status codes onto four singleton states, each of which carries its own code in
 * status.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.shopStatusInfo

sealed class ShopStatus(val status: Int) {
    object Closed : ShopStatus(-1)

    object PreOpen : ShopStatus(0)

    object Open : ShopStatus(1)

    object Maintenance : ShopStatus(2)

    companion object {
        // Unknown or missing status values are treated as Open
        fun parse(status: Int?): ShopStatus {
            // Each branch compares against an object's own status field, so the codes -1 to 2 are
            // defined only in the object declarations; for example, parse(2) returns Maintenance.
            return when (status) {
                Closed.status -> Closed
                PreOpen.status -> PreOpen
                Open.status -> Open
                Maintenance.status -> Maintenance
                else -> Open
            }
        }
    }
}
