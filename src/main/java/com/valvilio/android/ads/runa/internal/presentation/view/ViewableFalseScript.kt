package com.valvilio.android.ads.runa.internal.presentation.view

import com.valvilio.android.ads.core.util.JavaScriptExecutor

/**
 * A script that executes JavaScript 'window.cd.sendViewable(false)'.
 * Tells JS that the view is not viewable.
 */
internal object ViewableFalseScript {
    /**
     * Executes 'window.cd.sendViewable(false)'.
     */
    fun sendScript(js: JavaScriptExecutor) {
        // Appends the call to the executor, then runs it with execute().
        js.append("window.cd.sendViewable(false)").execute()
    }
}
