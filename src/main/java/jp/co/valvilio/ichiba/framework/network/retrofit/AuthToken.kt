package jp.co.valvilio.ichiba.framework.network.retrofit

/**
 * Used to annotate API functions which require the given auth tokens
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthToken(vararg val value: AuthTokenType)
