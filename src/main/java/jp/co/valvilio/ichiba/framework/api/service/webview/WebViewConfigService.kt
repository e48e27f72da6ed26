/*
 * Contract for loading the WebView share configuration, suspending until it is ready.
 */
package jp.co.valvilio.ichiba.framework.api.service.webview

import jp.co.valvilio.ichiba.framework.api.local.webview.WebViewConfigResponse

interface WebViewConfigService {

    suspend fun getWebViewShareConfig(): WebViewConfigResponse
}
