package jp.co.valvilio.ichiba.framework.inflow

import dagger.MapKey
import kotlin.reflect.KClass

/**
 * `@InflowHelperKey` is a `@MapKey` for dependency injection of InflowHelper.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class InflowHelperKey(val value: KClass<out InflowHelper>)
