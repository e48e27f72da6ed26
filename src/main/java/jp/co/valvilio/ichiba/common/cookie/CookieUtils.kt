/*
 * Accepts a dispcid only when it has exactly 32 characters; null fails.
 */
package jp.co.valvilio.ichiba.common.cookie

object CookieUtils {

    fun isValidDispcid(value: String?): Boolean = value?.length == 32
}
