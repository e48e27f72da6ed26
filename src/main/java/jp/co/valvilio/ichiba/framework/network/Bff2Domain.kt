/*
 * Declares a runtime-visible marker for functions; BffDomainInterceptor checks requests for it to
 * send them to the new BFF endpoint.
 */
package jp.co.valvilio.ichiba.framework.network

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Runtime retention lets the marker be read while requests are handled.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@Deprecated("Once all BFF Onecloud migration is done, it should be removed")
annotation class Bff2Domain
