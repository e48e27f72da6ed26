package jp.co.valvilio.ichiba.framework.useragent

import jp.co.valvilio.lib.network.UserAgentProvider
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * Indicate the [UserAgentProvider] which will be provided.
 *
 * @see UserAgentModule
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class UserAgentKey(val value: KClass<out UserAgentProvider>)
