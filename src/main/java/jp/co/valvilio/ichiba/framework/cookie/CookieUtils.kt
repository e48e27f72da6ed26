/*
 * Accepts a DISPCID only when it is non-null and exactly 32 characters long.
 */
package jp.co.valvilio.ichiba.framework.cookie

object CookieUtils {
    fun isValidDispcid(value: String?) = value != null && value.length == 32
}
