package com.valvilio.android.ads.runa.internal.presentation.view

import com.valvilio.android.ads.core.util.JavaScriptWriter

/**
 * A script that executes JavaScript 'window.cd.sendViewable(true)'.
 * Tells JS that the view is viewable.
 */
internal object ViewableTrueScript {
    /**
     * Executes 'window.cd.sendViewable(true)'.
     */
    fun sendScript(js: JavaScriptWriter) {
        // Appends the call to the executor, then runs it with perform().
        js.addLine("window.cd.sendViewable(true)").perform()
    }
}
