package com.valvilio.android.ads.runa.internal.domain.usecase.om

import android.content.Context
import android.webkit.WebView
import com.valvilio.android.ads.runa.internal.domain.repository.OmSessionRepository

internal class OmSessionWrapper(private val repository: OmSessionRepository) : OmSession {

    /**
     * These calls pass straight through to the repository without any checks.
     */
    override fun activate(context: Context) = repository.activate(context)
    override fun finish() = repository.finish()
    override fun isActive(): Boolean = repository.isActive()
    override fun loadedAd() = repository.loadedAd()
    override fun occurredImp() = repository.occurredImp()
    override fun start(webView: WebView) = repository.start(webView)

    override fun sendUrl(url: String) {
        // An empty URL is ignored, so the previously stored sessionId stays.
        if (url.isNotEmpty()) {
            repository.sessionId = url
        }
    }
    override fun setEnabled(enabled: Boolean) {
        repository.active = enabled
    }
    /**
     * Returns whatever sendUrl last stored in repository.sessionId.
     */
    override fun getVersion(): String = repository.sessionId
}
