/*
 * Holds one event page address with a scid query and a trailing fragment.
 */
package jp.co.valvilio.ichiba.framework.navigation.constant

object SuperDealConst {
    const val URL_SUPER_DEAL =
        "https://event.shop.example/superdeal/timesale/?scid=wi_ich_androidapp_superdeal_home#sdAnchor--app"
}
