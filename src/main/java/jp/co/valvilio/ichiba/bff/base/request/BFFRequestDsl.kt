/*
 * As a DslMarker, it stops nested builder blocks from implicitly reaching outer receivers.
 */
package jp.co.valvilio.ichiba.bff.base.request

@DslMarker
annotation class BFFRequestDsl
