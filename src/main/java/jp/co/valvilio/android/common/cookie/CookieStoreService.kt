package jp.co.valvilio.android.common.cookie

/**
 * Getters may return null; clear resets the stored values.
 */
@Deprecated("")
interface CookieStoreService {

    fun getDispcidCookie(): String?

    fun getCartKey(): String?

    fun clear()
}
