package com.valvilio.android.ads.runa.internal.presentation.view

import com.valvilio.android.ads.core.util.JavaScriptWriter

/**
 * A script that executes JavaScript 'window.cd.sendViewable(false)'.
 * Tells JS that the view is not viewable.
 */
internal object ViewableFalseScript {
    /**
     * Executes 'window.cd.sendViewable(false)'.
     */
    fun sendScript(js: JavaScriptWriter) {
        // Appends the call to the executor, then runs it with perform().
        js.addLine("window.cd.sendViewable(false)").perform()
    }
}
