/*
 * Turns a Firebase event parameter into a logged event that goes to the backend. It stamps the
 * user's easy ID when the parameter is a UserId, debug-logs the name and every Bundle entry, and
 * then hands off to the subclass's sendEvent.
 */
package jp.co.valvilio.ichiba.analyics.firebase

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.analyics.Constant
import jp.co.valvilio.ichiba.analyics.core.Tracker
import jp.co.valvilio.ichiba.analyics.core.helper.AnalyticsHelper
import jp.co.valvilio.ichiba.logger.Logger

abstract class FirebaseTracker(
  val analyticsHelper: AnalyticsHelper
) : Tracker<FirebaseEventParam, FirebaseActionParam> {

  @VisibleForTesting
  fun getEasyId(): String? {
    return analyticsHelper.getEasyId()
  }

  open fun track(param: FirebaseEventParam) {
    // The ID is written before logging, so the log shows it. A null ID is still stored under the
    // key.
    if (param is UserId) {
      param.getBundle().putString(Constant.Firebase.Key.getEasyId(), getEasyId())
    }
    Logger.debug(("FirebaseEvent Event-> ${param.getEventName()}"))
    param.getBundle().keySet()?.forEach {
      Logger.debug(("FirebaseEvent Key -> $it Value -> ${param.getBundle().get(it)}"))
    }
    sendEvent(param.getEventName(), param.getBundle())
  }

  @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
  abstract fun sendEvent(key: String, bundle: Bundle)
}
