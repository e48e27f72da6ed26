/*
 * Exposes suspending retrieval of the push access token, with an optional forced refresh, and a
 * check that a cached token exists.
 */
package jp.co.valvilio.ichiba.framework.authentication.token

interface PushTokenRepository {
    suspend fun getPNPAccessToken(forceRefresh: Boolean): String?
    suspend fun isCacheValid(): Boolean
}
