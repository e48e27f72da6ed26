/*
 * A sealed set of three parcelable singletons, each naming one fallback kind by a fixed string,
 * stored by ShopTopBuilder as an intent extra.
 */
package jp.co.valvilio.ichiba.shop.launcher

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FallbackType(val name: String?) : Parcelable {
    @Parcelize
    object WebView : FallbackType("webview")

    @Parcelize
    object NativeSearch : FallbackType("native_search")

    @Parcelize
    object NativeReview : FallbackType("native_review")

    companion object
}
