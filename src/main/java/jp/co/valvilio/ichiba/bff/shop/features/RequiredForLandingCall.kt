/*
 * Runtime-retained class marker with a justification, read reflectively by
 * ShopTopRequiredContract.
 */
package jp.co.valvilio.ichiba.bff.shop.features

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RequiredForLandingCall(
    val justificationMessage: String
)
