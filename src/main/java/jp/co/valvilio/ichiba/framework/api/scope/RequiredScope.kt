package jp.co.valvilio.ichiba.framework.api.scope

/**
 * Names the token scopes an API method, or every method of a service class, needs.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequiredScope(vararg val scope: String)
