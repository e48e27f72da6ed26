// Stand-in for the ad SDK's RunaAdSession, which the SDK copy in this tree lacks (ad services are not
// rebuilt): the ranking list binds each of its ad views to one session and starts a new session on
// refresh. It keeps the views bound to it; it changes nothing in what they load.
package com.valvilio.android.ads.runa

import java.lang.ref.WeakReference

class RunaAdSession {

    private val views = mutableListOf<WeakReference<AdView>>()

    fun bind(adView: AdView) {
        views.removeAll { it.get() == null || it.get() === adView }
        views += WeakReference(adView)
    }
}
