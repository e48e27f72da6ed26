package jp.co.valvilio.ichiba.common.dagger

import dagger.MapKey

/**
 * This can only tag functions, so it marks binding methods, not classes.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey
