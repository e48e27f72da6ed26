/*
 * Dagger map key that files a provider binding under a DebugPanelProvider class; these keys form
 * the map that DaggerDebugPanelProviderFactory reads, and runtime retention keeps them visible.
 */
package jp.co.valvilio.ichiba.framework.ui.debug

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class DebugPanelProviderKey(
    val value: KClass<out DebugPanelProvider>
)
