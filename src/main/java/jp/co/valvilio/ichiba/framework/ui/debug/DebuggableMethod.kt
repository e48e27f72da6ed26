package jp.co.valvilio.ichiba.framework.ui.debug

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * The [DebuggableMethod] marks a function for debugging under the given method id.
 *
 * Define a function with the @DebuggableMethod annotation like this:
 *
 * ```
 * @DebuggableMethod("str")
 * fun debugFunctionMethod() {
 *
 * }
 * ```
 *
 * @property methodId the method id to be displayed.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class DebuggableMethod(val methodId: String)
