/*
 * Runtime-retained annotation for functions and property accessors. It carries a Scheduler class
 * as its value, the same kind of key as DaggerSchedulerFactory's provider map uses.
 */
package jp.co.valvilio.ichiba.framework.scheduletask

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
)
annotation class SchedulerKey(val value: KClass<out Scheduler>)
