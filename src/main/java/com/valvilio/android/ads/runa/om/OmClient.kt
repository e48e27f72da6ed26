/*
 * Declares the Open Measurement operations a client offers: activate, start on a WebView, report
 * load and impression, and finish. Its static factory returns an OpenMeasurementClient built from
 * the given partner name and version.
 */
package com.valvilio.android.ads.runa.om

import android.content.Context
import android.webkit.WebView

interface OmClient {

    class Instance {

        companion object {

            @JvmStatic
            fun factory(
                partnerName: String,
                sdkVersion: String
            ): OmClient = OpenMeasurementClient(partnerName, sdkVersion)
        }
    }

    fun isActive(): Boolean

    fun activate(context: Context)

    fun start(webView: WebView)

    fun loadedAd()

    fun occurredImp()

    fun finish()
}
