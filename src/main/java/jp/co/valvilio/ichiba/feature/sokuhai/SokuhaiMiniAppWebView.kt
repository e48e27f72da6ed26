/*
 * Routes both loadUrl overloads through appendMiniAppParam before WebView sees the URL.
 */
package jp.co.valvilio.ichiba.feature.sokuhai

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that decorates all outgoing load with a miniApp query param.
 */
class SokuhaiMiniAppWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    companion object {
        private val miniAppQueryParam = "isMiniApp" to "true"
    }

    override fun loadUrl(url: String) =
        super.loadUrl(url.appendMiniAppParam())

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) =
        super.loadUrl(url.appendMiniAppParam(), additionalHttpHeaders)

    internal fun String.appendMiniAppParam(): String {
        val (key, value) = miniAppQueryParam
        return if (Uri.parse(this).queryParameterNames.contains(key)) {
            this
        } else {
            Uri.parse(this).buildUpon()
                .appendQueryParameter(key, value)
                .build()
                .toString()
        }
    }
}
