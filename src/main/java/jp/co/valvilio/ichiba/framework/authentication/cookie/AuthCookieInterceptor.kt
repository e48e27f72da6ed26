package jp.co.valvilio.ichiba.framework.authentication.cookie

import jp.co.valvilio.ichiba.framework.cookie.Cookie

/**
 * Use regex pattern to intercept the url and call the authentication flow that meant to get a cookie
 */
interface AuthCookieInterceptor {
    /**
     * Determine if the url matching the [regexPattern]
     * @param url the target url
     */
    suspend fun intercept(url: String): Boolean

    /**
     * The regex pattern intends to intercept cookie when matched
     */
    fun regexPattern(): Regex

    /**
     * Returns the required cookies
     */
    suspend fun requiredCookies(): List<Cookie>
}
