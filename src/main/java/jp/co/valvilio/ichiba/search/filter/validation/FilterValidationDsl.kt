/*
 * DSL marker that stops nested validation blocks from implicitly reaching outer receivers.
 */
package jp.co.valvilio.ichiba.search.filter.validation

@DslMarker
internal annotation class FilterValidationDsl
