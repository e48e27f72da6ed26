/*
 * Loads the WebView share configuration from a bundled JSON asset, parsing it with Gson inside the
 * inIO block.
 */
package jp.co.valvilio.ichiba.framework.api.service.webview

import android.content.Context
import com.google.gson.Gson
import jp.co.valvilio.ichiba.framework.api.local.webview.WebViewConfigResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.util.FileUtil

class WebViewConfigServiceLocal(
    private val context: Context
) : WebViewConfigService {

    override suspend fun getWebViewShareConfig(): WebViewConfigResponse = inIO {
        // Each call reads the asset and parses it again with a new Gson; nothing is cached.
        Gson().fromJson(
            FileUtil.readAssetAsString(context, "response_webview_config.json"),
            WebViewConfigResponse::class.java
        )
    }
}
