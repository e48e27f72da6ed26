package jp.co.valvilio.ichiba.framework.api.local.webview

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The local web view config read from the asset response_webview_config.json. Each list is used
 * only when the app info config gives none.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class WebViewConfigResponse(
    @SerializedName("webViewShareParameterWhitelist")
    val webViewShareParameterWhitelist: List<String>? = null,
    @SerializedName("webViewShareDomainWhitelist")
    val webViewShareDomainWhitelist: List<String>? = null
) : Parcelable
