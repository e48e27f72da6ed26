/*
 * Runtime-retained class marker, carrying a justification text, that
 * ShopTopRequiredContract.isRequired detects by reflection.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequiredForLandingCall(val justificationMessage: String)
