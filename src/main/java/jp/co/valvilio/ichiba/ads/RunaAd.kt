/*
 * Copies the stored RZ cookie's value onto an ad view whenever the app-wide cookie helper can
 * supply it.
 */
package jp.co.valvilio.ichiba.ads

import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.extension.setRzCookie
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.ichiba.api.common.Cookie
import jp.co.valvilio.ichiba.common.cookie.CookieKey

/**
 * Add RZ Cookie value to [AdView] with key-value "RZ"
 */
fun AdView.applyRzCookie() {
    // runCatching turns any lookup failure into null, so errors leave the view untouched.
    val cookie: Cookie? =
        runCatching {
            SingletonComponentFactory
                .getAppComponent()
                .cookieHelper
                .findCookie(CookieKey.RZ)
        }.getOrNull()

    cookie?.let { setRzCookie(it.value) }
}
