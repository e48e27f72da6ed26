/*
 * Forwards each tracked param to Firebase Analytics, logging its event name with its bundle as
 * event parameters.
 */
package jp.co.valvilio.ichiba.framework.firebase.analytics

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "This is just wrapper")
class FirebaseTrackerImpl(context: Context) : FirebaseTracker {
    /**
     * Obtained once from the context when the tracker is built, then reused for every event.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun track(param: FirebaseTrackingParam) {
        firebaseAnalytics.logEvent(param.event, param.bundle)
    }
}
