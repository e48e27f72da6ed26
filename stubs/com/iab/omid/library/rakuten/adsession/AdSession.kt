// Stand-in for the Open Measurement SDK's partner build (not served): a session that keeps its
// view and whether it runs; events are accepted only while it runs.
package com.iab.omid.library.rakuten.adsession

import android.view.View
import java.lang.ref.WeakReference

class AdSession private constructor(
    val configuration: AdSessionConfiguration,
    val context: AdSessionContext
) {
    var adView: WeakReference<View>? = null
        private set
    var isStarted = false
        private set
    var isFinished = false
        private set

    fun registerAdView(view: View) {
        adView = WeakReference(view)
    }

    fun start() {
        check(!isFinished) { "session finished" }
        isStarted = true
    }

    fun finish() {
        isStarted = false
        isFinished = true
    }

    companion object {
        @JvmStatic
        fun createAdSession(configuration: AdSessionConfiguration, context: AdSessionContext) =
            AdSession(configuration, context)
    }
}

class AdEvents private constructor(private val session: AdSession) {
    var impressions = 0
        private set
    var isLoaded = false
        private set

    fun impressionOccurred() {
        check(session.isStarted) { "session not started" }
        impressions++
    }

    fun loaded() {
        check(!session.isFinished) { "session finished" }
        isLoaded = true
    }

    companion object {
        @JvmStatic
        fun createAdEvents(session: AdSession) = AdEvents(session)
    }
}
