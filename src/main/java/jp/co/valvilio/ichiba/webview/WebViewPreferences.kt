/*
 * Preferences stored under this class's simple name, whose preload flag always reads false
 * whatever has been stored.
 */
package jp.co.valvilio.ichiba.webview

import android.content.Context

import jp.co.valvilio.ichiba.common.PreferenceHandler

class WebViewPreferences(context: Context) : PreferenceHandler(
    WebViewPreferences::class.java.simpleName,
    context
) {
    val isPreloadEnabled: Boolean
        get() = false
}
