/*
 * Marks an implementer as required when its own runtime class carries RequiredForLandingCall.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop

interface ShopTopRequiredContract {
    val isRequired: Boolean
        get() {
            return this::class.annotations.any { it is RequiredForLandingCall }
        }
}
