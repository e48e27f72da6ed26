/*
 * Dagger map key: an @IntoMap binding method tagged with it is keyed by the given ViewModel class.
 */
package jp.co.valvilio.ichiba.common.dagger

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
