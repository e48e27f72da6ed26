/*
 * Implements OmClient on top of one OmSessionHolder, which keeps the partner, ad session and ad
 * events that every call shares. activate stores the partner and activates Omid. The other
 * operations return at once while Omid is inactive; otherwise they act on the holder's current
 * session or events. activate drops any Exception, while finish, load and impression wrap errors
 * in their own exception types and then drop those.
 */
package com.valvilio.android.ads.runa.om

import android.content.Context
import android.webkit.WebView
import com.iab.omid.library.rakuten.Omid
import com.iab.omid.library.rakuten.adsession.Partner
import rakutenads.om.IOmClient
import rakutenads.om.OmFinishException
import rakutenads.om.OmImpressionException
import rakutenads.om.OmLoadedException
import rakutenads.om.OmSessionHolder
import rakutenads.om.OmStartException

internal class OpenMeasurementClient(

    private val partnerName: String,

    private val version: String
) : OmClient {

    private val iOmClient: IOmClient = OmSessionHolder()

    override fun isActive() = Omid.isActive()

    override fun activate(context: Context) {
        val holder = iOmClient as OmSessionHolder
        try {
            // The partner is stored before Omid.activate, so it stays set even if activation then
            // throws.
            holder.partner = Partner.createPartner(partnerName, version)
            Omid.activate(context)
            Omid.isActive()
        } catch (e: Exception) {
            // activation failures are ignored
        }
    }

    override fun finish() {
        // While Omid is inactive the method returns here, so the session and events are left
        // uncleared.
        if (!isActive()) {
            return
        }
        try {
            val holder = iOmClient as OmSessionHolder
            try {
                holder.adSession?.finish()
            } catch (e: Exception) {
                throw OmFinishException(e)
            } finally {
                // The finally block clears both fields even when finish throws, so later loadedAd
                // or occurredImp calls see null events and return early.
                holder.adSession = null
                holder.adEvents = null
            }
        } catch (e: OmFinishException) {
            // finish failures are ignored
        }
    }

    override fun occurredImp() {
        if (!isActive()) {
            return
        }
        try {
            // When the holder has no events, for example after finish, the method returns without
            // reporting.
            val adEvents = (iOmClient as OmSessionHolder).adEvents ?: return
            try {
                adEvents.impressionOccurred()
            } catch (e: Exception) {
                throw OmImpressionException(e)
            }
        } catch (e: OmImpressionException) {
            // impression failures are ignored
        }
    }

    override fun loadedAd() {
        if (!isActive()) {
            return
        }
        try {
            val adEvents = (iOmClient as OmSessionHolder).adEvents ?: return
            try {
                adEvents.loaded()
            } catch (e: Exception) {
                throw OmLoadedException(e)
            }
        } catch (e: OmLoadedException) {
            // loaded event failures are ignored
        }
    }

    override fun start(webView: WebView) {
        if (!isActive()) {
            return
        }
        try {
            (iOmClient as OmSessionHolder).start(webView)
        } catch (e: OmStartException) {
            // start failures are ignored
        }
    }

    companion object
}
