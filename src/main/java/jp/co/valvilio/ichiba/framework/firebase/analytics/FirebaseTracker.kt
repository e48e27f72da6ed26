/*
 * Tracking contract: each call records one analytics event.
 */
package jp.co.valvilio.ichiba.framework.firebase.analytics

interface FirebaseTracker {
    fun track(param: FirebaseTrackingParam)
}
