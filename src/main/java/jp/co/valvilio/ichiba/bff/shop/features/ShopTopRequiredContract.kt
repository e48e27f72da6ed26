/*
 * Gives each implementer an isRequired flag derived from its own class annotations.
 */
package jp.co.valvilio.ichiba.bff.shop.features

interface ShopTopRequiredContract {
    val isRequired
        get() = this::class.annotations.firstOrNull {
            it is RequiredForLandingCall
        } != null
}
