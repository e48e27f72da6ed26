/*
 * Receives messages posted from a WebView's JavaScript, parses each into a RenderState and calls
 * the matching Listener method. postMessage is the entry point exposed to JavaScript.
 * dispatchState chooses the callback and, except for REGISTER, posts it through runOnUIThread.
 * Empty, "undefined" or unparsable messages are dropped without any callback.
 */
package com.valvilio.android.ads.runa.internal.presentation.view

import android.webkit.JavascriptInterface

import com.valvilio.android.ads.core.util.runOnUIThread
import com.valvilio.android.ads.runa.common.gson.ConverterUtil
import com.valvilio.android.ads.runa.internal.domain.model.RenderState
import com.valvilio.android.ads.runa.internal.domain.model.RenderState.Type

import java.util.Locale

/**
 * Bridge between java script and native.
 *
 * Dispatch interface from java script via postMessage.
 */
@Suppress("DEPRECATION")
internal class WebMessageBridge(private val listener: Listener) {

    internal interface Listener {
        fun onRegister()
        fun onUnfilled()
        fun onExpand()
        fun onCollapse()
        fun onReceivedVideo()
        fun onLoadedVideo()
        fun onJSError(message: String?)
    }

    @JavascriptInterface
    fun postMessage(message: String) {
        // The comparison ignores case, so "Undefined" or "UNDEFINED" is dropped the same way as an
        // empty message.
        val state = if (message.isNotEmpty() && message.uppercase(Locale.getDefault()) != "UNDEFINED") {
            try {
                ConverterUtil.convert(message, RenderState::class.java)
            } catch (e: Exception) {
                // Any parse failure becomes null, which dispatchState then ignores.
                null
            }
        } else {
            null
        }

        dispatchState(state)
    }

    internal fun dispatchState(state: RenderState?) {
        if (state == null) return
        // Types not listed here fall through to else and are ignored.
        when (state.type) {
            // REGISTER is the one callback invoked directly on the calling thread.
            Type.REGISTER -> listener.onRegister()
            Type.EXPAND -> runOnUIThread {
                listener.onExpand()
            }
            Type.COLLAPSE -> runOnUIThread {
                listener.onCollapse()
            }
            Type.UNFILLED -> runOnUIThread {
                listener.onUnfilled()
            }
            Type.PREPARE_VIDEO -> runOnUIThread {
                listener.onReceivedVideo()
            }
            Type.LOADED_VIDEO -> runOnUIThread {
                listener.onLoadedVideo()
            }
            Type.JS_ERROR -> runOnUIThread {
                // The message is passed through as-is and may be null.
                listener.onJSError(state.message)
            }
            else -> Unit
        }
    }
}
