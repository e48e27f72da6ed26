/*
 * Carries the rzCookie value that RefCartRequest sends as its Cookie header.
 */
package jp.co.valvilio.ichiba.framework.api.bff.refcart

data class RefCartParam(
    val rzCookie: String? = null
)
