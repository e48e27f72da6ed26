package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.service.webview.WebViewConfigService
import jp.co.valvilio.ichiba.framework.api.service.webview.WebViewConfigServiceLocal

/**
 * The web view config comes from an asset, so its service needs only a context.
 */
object WebViewConfigApiModule {

    fun provideWebViewConfigService(context: Context): WebViewConfigService = WebViewConfigServiceLocal(context)
}
