/*
 * Opens an ad's click URL in an external viewer and sends click-tracker URLs in the background.
 * trackClick runs on the caller's thread and reports any launch failure to the optional callback.
 * trackClicks hands all trackers to one background task, which requests them one after another
 * through fetchResponse.
 */
package com.valvilio.android.ads.runa.internal.infrastructure.datasource

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.internal.di.DiModule
import com.valvilio.android.ads.runa.internal.domain.repository.AdClickRepository
import com.valvilio.android.ads.runa.internal.util.concurrent.AppThreads

internal class ClickRepositoryImpl : AdClickRepository {

    internal companion object {
        val clickLabelKey = "label_adaction"
        val packageName = "com.valvilio.android.ads.runa"
    }
    /**
     * Open to default browser
     */
    override fun trackClick(context: Context, clickUrl: String, function: ((Exception, String) -> Unit)?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)).also {
                it.putExtra(clickLabelKey, packageName)
                // Needed because the context may not be an Activity, and starting an activity from
                // another context without a new task throws.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            // Failures such as no app able to open the URL go to the callback. With a null
            // callback they are dropped.
            function?.invoke(e, "Failed to click")
        }
    }

    /**
     * Synchronized on this instance, so concurrent trackClicks batches never send requests in
     * parallel. The caller ignores the response.
     */
    @Synchronized
    private fun fetchResponse(url: String): Response<String> {
        return DiModule.ClickTrackerModule.request(url)
    }

    /**
     * Click trackers
     */
    override fun trackClicks(clickTrackers: Array<String>) {
        Runnable {
            clickTrackers.forEach { url ->
                fetchResponse(url)
            }
        }.also {
            AppThreads.executeInBackground(it::run)
        }
    }
}
