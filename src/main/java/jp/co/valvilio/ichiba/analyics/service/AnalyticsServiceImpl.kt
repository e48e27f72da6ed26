/*
 * Sends analytics events to Firebase away from the caller's path. track wraps the work in a
 * fire-and-forget completable with the default transformers and returns at once. Only events that
 * both list the Firebase tracker and are FirebaseEvent instances reach the tracker.
 */
package jp.co.valvilio.ichiba.analyics.service

import io.reactivex.functions.Action
import jp.co.valvilio.android.rx.FireAndForgetCompletable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.analyics.core.Trackers
import jp.co.valvilio.ichiba.analyics.core.event.Event
import jp.co.valvilio.ichiba.analyics.core.event.FirebaseEvent
import jp.co.valvilio.ichiba.analyics.firebase.FirebaseTracker

internal class AnalyticsServiceImpl(
    private val firebaseTracker: FirebaseTracker
) : AnalyticsService {

    /**
     * Track analytics event for all.
     */
    override fun track(
        event: Event
    ) {
        FireAndForgetCompletable.fireAndForget(Action {
            if (event.trackers.contains(Trackers.Firebase) && event is FirebaseEvent) {
                firebaseTracker.track(event.param)
            }
        }, Transformers.defaultCompletable<Any>())
    }
}
