package jp.co.valvilio.ichiba.framework.ui.debug

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * The [LoggableField] marks a property for debugging under the given field name.
 *
 * Define a property with the @LoggableField annotation like this:
 *
 * ```
 * @LoggableField("str")
 * private var debuggedField: String? = null
 * ```
 *
 * @property fieldName the field name to be displayed.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY)
annotation class LoggableField(val fieldName: String)
