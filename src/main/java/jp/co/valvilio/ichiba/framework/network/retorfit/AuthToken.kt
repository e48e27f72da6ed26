/*
 * Tags functions with the token type they need, and runtime retention keeps the tag readable
 * through reflection.
 */
package jp.co.valvilio.ichiba.framework.network.retorfit

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthToken(
    val value: AuthTokenType
)
