/*
 * Passes each OmSession call straight to the repository, which holds the session state, so the
 * wrapper keeps nothing itself. Only the session id setter adds a rule of its own.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.om

import android.content.Context
import android.webkit.WebView
import com.valvilio.android.ads.runa.internal.domain.repository.OmSessionRepository

internal class OmSessionWrapper(private val repository: OmSessionRepository) : OmSession {

    override fun activate(context: Context) = repository.activate(context)
    override fun finish() = repository.finish()
    override fun isActive(): Boolean = repository.isActive()
    override fun loadedAd() = repository.loadedAd()
    override fun occurredImp() = repository.occurredImp()
    override fun start(webView: WebView) = repository.start(webView)

    override fun setSessionId(url: String) {
        // An empty url is ignored, so the previously stored id stays in place.
        if (url.isNotEmpty()) {
            repository.sessionId = url
        }
    }
    override fun setActive(enabled: Boolean) {
        repository.setActive(enabled)
    }
    /**
     * Returns whatever setSessionId last stored in repository.sessionId.
     */
    override fun getSessionId(): String = repository.sessionId
}
