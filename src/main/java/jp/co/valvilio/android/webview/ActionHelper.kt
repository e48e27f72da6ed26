/*
 * Reports whether a URL's host is among the authenticator deeplink prefixes; a null URL gives
 * false.
 */
package jp.co.valvilio.android.webview

import android.net.Uri
import jp.co.valvilio.ichiba.webview.AuthenticatorDeeplink
import kotlin.jvm.JvmStatic

object ActionHelper {

    @JvmStatic
    fun isAuthenticatorUrl(url: String?): Boolean {
        return if (url == null) false else AuthenticatorDeeplink.deeplinkPrefixes.contains(Uri.parse(url).host)
    }
}
