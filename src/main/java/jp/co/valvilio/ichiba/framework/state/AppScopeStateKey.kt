/*
 * Annotation kept at runtime that keys a function or property accessor by an AppScopeState
 * subclass, so providers can be looked up by class.
 */
package jp.co.valvilio.ichiba.framework.state

import kotlin.reflect.KClass

/**
 * Map key marker annotation over [AppScopeStateProvider]
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER
)
annotation class AppScopeStateKey(val value: KClass<out AppScopeState>)
