package jp.co.valvilio.lib.broadcast.activity

import dagger.MapKey
import kotlin.reflect.KClass

/**
 * This annotation for binding a local broadcast class
 *
 */
@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class LocalBroadcastKey(val value: KClass<out LocalBroadcast>)
