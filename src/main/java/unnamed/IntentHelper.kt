package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.valvilio.gap.ads.mission_core.helpers.startActivityForResultCompat

/**
 * Starts the reward SDK's screens for a result.
 */
object IntentHelper {

    /**
     * With a callback the result comes back through the activity's result registry under
     * [portalOpenedEvent]; without one through onActivityResult with [requestCode].
     */
    @JvmStatic
    fun openRewardActivityWithResult(
        activity: Activity,
        intent: Intent,
        requestCode: Int,
        portalOpenedEvent: String,
        activityResultCallback: ActivityResultCallback<ActivityResult>?
    ) {
        activity.startActivityForResultCompat(intent, requestCode, portalOpenedEvent, activityResultCallback)
    }
}
