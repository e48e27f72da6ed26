/*
 * Writes cookies for the portal domain into the WebView CookieManager and flushes them to storage
 * after each write. jpCookieSupport is the entry point. It takes the Rp, Rz and Ra values cached
 * on RewardSDKAdModule and writes each non-empty one with its own lifetime. It then clears that
 * cache entry, so each value is written only once. setCookie builds the raw cookie string itself,
 * with path, domain and a GMT expiry from DateHelper.
 */
package com.valvilio.gap.ads.mission_core.helpers

import android.webkit.CookieManager
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKAdModule
import unnamed.Logger2
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

internal object CookieHelper {

    private const val RAKUTENJPDOMAIN = "https://reward-portal.example"

    fun syncCookie() {
        CookieManager.getInstance().flush()
    }

    private fun setRakutenCookie(key: String, value: String, expireDate: Date) {
        Logger2.debug(TAG, "Set $key: $value")
        setCookie(RAKUTENJPDOMAIN, key, value, expireDate, true)
    }

    private fun setJpRakutenRa(value: String) {
        // Ra lives ten minutes from now, while Rp below lasts two years and Rz three months.
        val now = Calendar.getInstance()
        now.add(Calendar.MINUTE, 10)
        val expireDate = now.time
        setRakutenCookie("Ra", value, expireDate)
    }

    private fun setJpRakutenRp(value: String) {
        val now = Calendar.getInstance()
        now.add(Calendar.YEAR, 2)
        val expireDate = now.time
        setRakutenCookie("Rp", value, expireDate)
    }

    private fun setJpRakutenRz(value: String) {
        val now = Calendar.getInstance()
        now.add(Calendar.MONTH, 3)
        val expireDate = now.time
        setRakutenCookie("Rz", value, expireDate)
    }

    @JvmStatic
    fun setCookie(url: String, key: String, value: String, expireDate: Date, secureFlag: Boolean) {
        // When secureFlag is false, the cookie string still ends with a trailing semicolon and
        // space.
        val secure = if (secureFlag) "secure" else ""
        // The domain attribute is fixed, so the url argument only chooses where CookieManager
        // files the cookie.
        val cookieString = "$key=$value; path=/; domain=.reward-portal.example; expires=${
            DateHelper.createCookieTimeForGMT(
                expireDate
            )
        }; $secure"
        Logger2.debug(TAG, "Set cookie: $cookieString")

        addCookie(url, cookieString)
    }

    private fun addCookie(url: String, cookieString: String) {
        CookieManager.getInstance().setCookie(url, cookieString)
        syncCookie()
    }

    private const val TAG = "CookieHelper"
    @JvmStatic
    fun jpCookieSupport() {
        val module = RewardSDKAdModule
        if (module.cachedRp.isNotEmpty()) {
            setJpRakutenRp(module.cachedRp)
            module.cachedRp = ""
        }
        if (module.cachedRz.isNotEmpty()) {
            setJpRakutenRz(module.cachedRz)
            module.cachedRz = ""
        }
        if (module.cachedRa.isNotEmpty()) {
            setJpRakutenRa(module.cachedRa)
            module.cachedRa = ""
        }
    }
}
