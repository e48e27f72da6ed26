package com.valvilio.android.ads.runa.internal.domain.usecase.status

import android.view.View
import android.webkit.WebView

/**
 * A load listener that is also told how the rendering of the ad goes: rendered (with its click
 * URL), expanded, and its video loaded.
 */
internal interface RenderListener<R> : LoadStatusListener<R> {
    fun onAdRendered(target: View, clickUrl: String)

    fun onExpand(webView: WebView)

    fun onLoadedVideo(webView: WebView, state: VideoState)

    enum class VideoState {
        LOADED
    }
}
