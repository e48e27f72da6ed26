package com.valvilio.android.ads.runa.internal.domain.usecase.status

import android.view.View
import android.webkit.WebView
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.internal.domain.model.RenderState

/**
 * A handler that logs the states encountered within a load operation and forwards them to the
 * [LoadStatusListener] (See [RenderListener] as well).
 *
 *
 * There are several different groups of Runa status callbacks:
 * [RunaError]: Failures were encountered during this load transaction; they are logged and passed
 * to the listener as a load failure.
 * OkState: Information about the current state; it is only logged.
 * LoadSuccessState: The data needed to render an ad is available; it is passed to the listener,
 * or reported as a failure when no data was received.
 * Other
 * [RenderState]s: Events received from the WebView are logged, and expand, unfilled and video
 * events are passed on to the listener.
 */
internal abstract class StatusHandler<R : Any>(val listener: LoadStatusListener<R>) : RenderStateListener<R> {

    /**
     * Logs only when isOpen is true, and returns at once when there is neither a message nor an
     * exception.
     */
    fun logError(exception: Throwable?, message: String?, isOpen: Boolean) {
        if (message == null && exception == null) {
            return
        }
        if (isOpen) {
            Logger.error(message, exception)
        }
    }

    /**
     * Silent by default: a caller must pass isOpen = true for the message to reach the log.
     */
    fun logInfo(msg: String, isOpen: Boolean = false) {
        if (isOpen) {
            Logger.info(msg)
        }
    }

    override fun onHandle(state: State, data: R?) {
        // Set only for OkState, which keeps that state from reaching the listener.
        var handleEnd = false
        when (state) {
            // It's ok state, just to inform the client; it is not forwarded to the listener
            is OkState -> {
                Logger.info(state.message)
                handleEnd = true
            }

            is RunaError.Unfilled -> logError(null, "Unfilled.", true)
            is RunaError.AdViewError -> logError(null, state.message, true)
            is RunaError.NoContent -> logError(null, "No content.", true)
            is RunaError.NoData -> logError(null, state.message, state.isOpen)

            // Errors carrying a cause are logged together with it
            is RunaError.RenderingError -> logError(state.detail?.reason, state.message, state.isOpen)
            is RunaError.WebViewError -> logError(state.detail?.reason, state.message, state.isOpen)
            is RunaError.TimeOutError -> logError(state.detail?.reason, state.message, state.isOpen)
            is Error.NETWORK_ERROR -> logError(state.detail?.reason, state.message, true)

            is RunaError.OtherError -> logError(state.detail?.reason, state.message, state.isOpen)
            is LoadSuccessState -> Logger.info(state.message)

            // Other states are not logged.
            else -> {
            }
        }

        // Every state except the ok state is forwarded to the listener
        if (!handleEnd) {
            if (state is LoadSuccessState) {
                if (data != null) {
                    // Return data to client through the listener.
                    listener.onLoadSuccess(data)
                } else {
                    // A success without data is reported as a load failure
                    logError(null, "Received no data", state.isOpen)
                    // The failure carries the success state itself with null data, so the listener
                    // can receive a LoadSuccessState on its failure path.
                    listener.onLoadFailure(null, state)
                }
            } else {
                // Inform the interested party of the load failure.
                listener.onLoadFailure(data, state)
            }
        }
    }

    /**
     * Forwarded only when the listener also implements RenderListener; otherwise the event is
     * dropped.
     */
    override fun onAdRendered(target: View, clickUrl: String) {
        (listener as? RenderListener<R>)?.onAdRendered(target, clickUrl)
    }

    override fun onRenderStateChanged(renderState: RenderState.Type, webView: WebView) {
        val renderListener = listener as? RenderListener<R>
        when (renderState) {
            // None of these banner calls pass isOpen, so with the default false they are not
            // written to the log.
            RenderState.Type.UNFILLED -> {
                logInfo("\n----------------------------\n----- onReceivedUnfilled -----\n----------------------------")
                // An unfilled is reported as an Unfilled load failure and reaches every listener,
                // unlike expand and video events, which reach only a RenderListener.
                listener.onLoadFailure(null, RunaError.Unfilled)
            }
            RenderState.Type.REGISTER -> logInfo("\n------------------------------\n----- onReceivedRegister -----\n------------------------------")
            RenderState.Type.EXPAND -> {
                logInfo("\n----------------------------\n----- onReceivedExpand -----\n----------------------------")
                renderListener?.onExpand(webView)
            }

            // The web view reports a collapse itself, through onHandle, as a RenderingError.
            RenderState.Type.COLLAPSE -> logInfo("\n------------------------------\n----- onReceivedCollapse -----\n------------------------------")

            // Only LOADED_VIDEO is forwarded; PREPARE_VIDEO and JS_ERROR are just passed to
            // logInfo.
            RenderState.Type.PREPARE_VIDEO -> logInfo("\n-------------------------------\n-------- onPrepareVideo --------\n-------------------------------")
            RenderState.Type.LOADED_VIDEO -> {
                logInfo("\n-------------------------------\n-------- onLoadedVideo --------\n-------------------------------")
                renderListener?.onLoadedVideo(webView, RenderListener.VideoState.LOADED)
            }

            RenderState.Type.JS_ERROR -> logInfo("\n----------------------------\n----- onReceivedJsError -----\n----------------------------")
            else -> {
            }
        }
    }
}
