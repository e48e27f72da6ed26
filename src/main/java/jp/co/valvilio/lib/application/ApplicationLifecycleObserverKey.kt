package jp.co.valvilio.lib.application

import dagger.MapKey

import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * [MapKey] annotation type used to define an [Application] event observer to be registered.
 *
 * All implementers of [ApplicationLifecycleObserver] that are defined in @Module classes
 * registered with the @Component must have an annotation of this type for the module to register.
 */
@MapKey
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Dagger turns the KClass key into a Class map key, matching the factory's Map<Class<out ...>>
 * parameter.
 */
annotation class ApplicationLifecycleObserverKey(
    val value: KClass<out ApplicationLifecycleObserver>
)
