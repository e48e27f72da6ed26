/*
 * Writes SDK log lines under one fixed tag, but only after verboseMode(true); info, warn and error
 * reach android.util.Log, while the one-letter variants i, w, d and e have empty bodies or forward
 * to ones that do.
 */
package com.valvilio.android.ads.core.logging

import android.util.Log

object Logger {
    private var enabled = false

    @JvmStatic
    fun verboseMode(verbose: Boolean) {
        enabled = verbose
    }

    @JvmStatic
    fun info(msg: String) {
        if (enabled) {
            Log.i(RUNA, msg) // Log.INFO
        }
    }

    @JvmStatic
    fun warn(msg: String) {
        if (enabled) {
            warn(msg, null) // Log.WARN
        }
    }

    @JvmStatic
    fun error(msg: String) {
        error(msg, null)
    }

    @JvmStatic
    fun warn(msg: String?, tr: Throwable?) {
        // A null or blank message is dropped even when logging is on, and the throwable is logged
        // only alongside a message.
        if (enabled && !msg.isNullOrBlank()) {
            Log.w(RUNA, msg, tr) // Log.WARN
        }
    }

    @JvmStatic
    fun error(msg: String?, tr: Throwable?) {
        if (enabled && !msg.isNullOrBlank()) {
            Log.e(RUNA, msg, tr) // Log.ERROR
        }
    }

    @JvmStatic
    fun i(msg: String) {
        // no-op
    }

    @JvmStatic
    fun w(msg: String?, tr: Throwable?) {
        // no-op
    }

    @JvmStatic
    fun d(msg: String) {
        d(RUNA, msg)
    }

    @JvmStatic
    fun d(tag: String?, msg: String) {
        // no-op
    }

    @JvmStatic
    fun e(msg: String) {
        e(msg, null)
    }

    @JvmStatic
    fun e(msg: String?, tr: Throwable?) {
        // no-op
    }

    @JvmStatic
    fun w(msg: String) {
        w(msg, null)
    }

    private const val RUNA = "RUNA-SDK"
}
