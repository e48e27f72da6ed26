/*
 * Closed set of fallback destinations, each tagged with a fixed string and parcelable so it can
 * travel in an Intent or Bundle.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FallbackType(val value: String) : Parcelable {
    @Parcelize
    object TopicsListWebView : FallbackType("webview_topicslist")

    @Parcelize
    object NativeSearch : FallbackType("native_search")

    @Parcelize
    data class NativeReview(val param: ReviewNavigatorParam) : FallbackType("native_review")

    @Parcelize
    object WebView: FallbackType("webview")
}
