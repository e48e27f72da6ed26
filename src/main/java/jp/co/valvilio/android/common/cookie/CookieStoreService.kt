package jp.co.valvilio.android.common.cookie

/**
 * Getters may return null; clear resets the stored values.
 */
@Deprecated("")
interface CookieStoreService {

    fun getDispcidCookie(): String?

    fun getCartKey(): String?

    fun saveCartKey(cartKey: String?)

    /**
     * The analytics cookies the web view last received, joined by ';'.
     */
    fun getAnalyticsCookies(): String?

    fun saveAnalyticsCookies(cookies: String?)

    /**
     * The day (yyyy/MM/dd) the analytics cookies were saved.
     */
    fun getAnalyticsCookieDate(): String?

    fun saveAnalyticsCookieDate(date: String?)

    fun clear()
}
