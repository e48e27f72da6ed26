/*
 * Marks a function with the token type its request needs, readable at runtime.
 */
package jp.co.valvilio.ichiba.framework.network.retorfit

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestTokenAuth(val value: RequestTokenType)
