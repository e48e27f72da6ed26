/*
 * Concrete tracker that passes each event name and Bundle straight to FirebaseAnalytics.logEvent.
 */
package jp.co.valvilio.ichiba.analyics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.valvilio.ichiba.analyics.core.helper.AnalyticsHelper

internal class FirebaseTrackerNetworkImpl(
  private val analytics: FirebaseAnalytics,
  analyticsHelper: AnalyticsHelper
) : FirebaseTracker(analyticsHelper) {
  /**
   * Here the key parameter is the event name supplied by the base tracker.
   */
  override fun sendEvent(key: String, bundle: Bundle) {
    analytics.logEvent(key, bundle)
  }
}
