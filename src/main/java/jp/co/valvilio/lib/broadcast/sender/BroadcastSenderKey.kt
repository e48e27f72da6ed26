package jp.co.valvilio.lib.broadcast.sender

import dagger.MapKey
import kotlin.reflect.KClass

/**
 * This annotation for binding a local broadcast sender class
 *
 */
@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class BroadcastSenderKey(val value: KClass<out LocalBroadcastSender>)
