/*
 * Returns cookie strings from a suspend call, so implementations may suspend while collecting
 * them.
 */
package jp.co.valvilio.uc.sdk.config

interface CookieProvider {
    suspend fun getCookies(): List<String>
}
