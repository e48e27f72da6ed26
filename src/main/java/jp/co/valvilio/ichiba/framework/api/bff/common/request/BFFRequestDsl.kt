/*
 * Marker annotation that stops nested DSL lambdas from implicitly calling methods on outer
 * annotated builder receivers.
 */
package jp.co.valvilio.ichiba.framework.api.bff.common.request

@DslMarker
annotation class BFFRequestDsl
