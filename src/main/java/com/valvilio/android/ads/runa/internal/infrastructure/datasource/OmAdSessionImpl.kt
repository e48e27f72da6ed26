/*
 * Wraps the OM client so lifecycle calls are forwarded only when both the runtime flag and the
 * build-time analytics flag are on. These calls are activate, loadedAd, occurredImp, start and
 * finish. The client is obtained from DiModule when the instance is created. The session id is
 * only stored and returned, never used.
 */
package com.valvilio.android.ads.runa.internal.infrastructure.datasource

import android.content.Context
import android.webkit.WebView

import com.valvilio.android.ads.runa.BuildConfig
import com.valvilio.android.ads.runa.internal.di.DiModule
import com.valvilio.android.ads.runa.internal.domain.repository.OmSessionRepository
import com.valvilio.android.ads.runa.om.OmClient

internal class OmAdSessionImpl : OmSessionRepository {
    private val omClient : OmClient = DiModule.OmModule.provideOmClient()
    /**
     * Starts enabled, and setActive toggles it at runtime. It cannot turn forwarding on when
     * BuildConfig.IS_ANALYTICS_ENABLED is false.
     */
    private var omEnabled = true
    /**
     * Stays empty until setSessionId is called, since this class never generates an id.
     */
    private var omSessionId = ""

    override fun getSessionId(): String = omSessionId

    override fun setSessionId(sessionId: String) {
        omSessionId = sessionId
    }

    override fun setActive(active: Boolean) {
        this.omEnabled = active
    }

    /**
     * Activate
     */
    override fun activate(context: Context) {
        if (isOmAvailable()) {
            omClient.activate(context)
        }
    }

    fun isOmAvailable(): Boolean {
        return omEnabled && BuildConfig.IS_ANALYTICS_ENABLED
    }

    /**
     * Finish
     */
    override fun finish() {
        if (isOmAvailable()) {
            omClient.finish()
        }
    }

    /**
     * Active
     */
    override fun isActive(): Boolean {
        // Not gated by isOmAvailable, so it reports the client's own state even when forwarding is
        // turned off.
        return omClient.isActive()
    }

    /**
     * Load ad
     */
    override fun loadedAd() {
        if (isOmAvailable()) {
            omClient.loadedAd()
        }
    }

    /**
     * Notify impression
     */
    override fun occurredImp() {
        if (isOmAvailable()) {
            omClient.occurredImp()
        }
    }

    /**
     * Start OpenMeasurement trackers
     */
    override fun start(webView: WebView) {
        if (isOmAvailable()) {
            omClient.start(webView)
        }
    }
}
