// Stand-in for the Open Measurement SDK's partner build (not served): only remembers activation.
package com.iab.omid.library.rakuten

import android.content.Context

object Omid {
    private var active = false

    @JvmStatic
    fun activate(context: Context) {
        active = true
    }

    @JvmStatic
    fun isActive(): Boolean = active
}
