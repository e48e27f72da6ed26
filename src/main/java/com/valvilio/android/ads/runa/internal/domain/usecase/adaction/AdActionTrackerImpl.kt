package com.valvilio.android.ads.runa.internal.domain.usecase.adaction

import android.content.Context
import com.valvilio.android.ads.runa.internal.infrastructure.datasource.ClickRepositoryImpl

/**
 * A click on an ad: opens its URL outside the app and sends the click trackers.
 */
internal object AdActionTrackerImpl : AdActionTracker {
    private val repository = ClickRepositoryImpl()

    override fun trackAction(context: Context, clickUrl: String, onFailure: ((Exception, String) -> Unit)?) {
        repository.trackClick(context, clickUrl, onFailure)
    }

    override fun trackActions(clickUrls: Array<String>) {
        repository.trackClicks(clickUrls)
    }
}
