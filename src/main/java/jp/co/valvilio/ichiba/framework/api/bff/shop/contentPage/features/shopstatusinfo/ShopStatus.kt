/*
 * Maps a raw integer status code onto a closed set of singleton shop states, each holding its own
 * code.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.shopstatusinfo

sealed class ShopStatus(val status: Int) {

    object Closed : ShopStatus(-1)
    object PreOpen : ShopStatus(0)
    object Open : ShopStatus(1)
    object Maintenance : ShopStatus(2)
    object Unknown : ShopStatus(99)

    companion object {

        /**
         * Null or any unmatched code, such as 5, falls through to Unknown, while parse(2) returns
         * Maintenance.
         */
        fun parse(status: Int?) = when (status) {
            Closed.status -> Closed
            PreOpen.status -> PreOpen
            Open.status -> Open
            Maintenance.status -> Maintenance
            else -> Unknown
        }
    }
}
