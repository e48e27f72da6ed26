/*
 * Exposes a read-only address bar visibility flag, which starts false.
 */
package jp.co.valvilio.ichiba.framework.environment.webview

import android.content.Context

class WebViewPreferences(context: Context) {
    var isAddressBarVisible: Boolean = false
        private set
}
