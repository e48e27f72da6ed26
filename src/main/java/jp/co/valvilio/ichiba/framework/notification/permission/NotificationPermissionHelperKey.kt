/*
 * Dagger map key that tags each helper binding with a helper class. The multibinding map built
 * from these keys is the one the factory searches by exact class or subtype.
 */
package jp.co.valvilio.ichiba.framework.notification.permission

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

/**
 * Key used to map the [NotificationPermissionHelper] with its concrete implementation
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class NotificationPermissionHelperKey(val value: KClass<out NotificationPermissionHelper>)
