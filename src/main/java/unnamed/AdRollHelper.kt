package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.www.adroll.tracking.AdRollTrackingParam

/**
 * Sends the AdRoll tracking of an inflow url (AdRollTracker): the landing handlers call it before
 * they open the url's screen.
 */
interface AdRollHelper {
    suspend fun sendTracking(context: Context, param: AdRollTrackingParam)
}
