package com.valvilio.android.ads.runa

import android.view.View

/**
 * Callbacks of one ad view: loaded, failed, clicked, closed, left the app, web view crashed.
 * Every member does nothing by default, so a listener overrides only what it needs.
 */
abstract class AdStateListener {

    /** Older form of [onLoadSuccess]; the SDK calls the one with the view, which calls this. */
    open fun onLoadSuccess() {
    }

    open fun onLoadSuccess(view: View?) {
        onLoadSuccess()
    }

    open fun onLoadFailure(view: View?, errorState: ErrorState) {
    }

    open fun onAdClosed() {
    }

    open fun onLeftApplication() {
    }

    open fun onClick(view: View?, errorState: ErrorState?) {
    }

    open fun onWebViewCrashed(adView: AdView?) {
    }
}
