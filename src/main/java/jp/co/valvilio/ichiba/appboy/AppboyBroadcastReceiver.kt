/*
 * Routes app broadcasts to the push-messaging manager, the attribution tracker and the analytics
 * tracker. Each onReceive injects the three fields and then dispatches on the intent action. A
 * push config list updates the push subscription, a registration id becomes the push token, and a
 * new advertising id switches the user and refreshes the external id. An opened notification is
 * tracked at most once, gated by a shared enabled flag.
 */
package jp.co.valvilio.ichiba.appboy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import jp.co.valvilio.android.adjust.AdjustTracker
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.rat.ReferrerTrackerDataController
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig

class AppboyBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var appboyManager: AppboyManager

    @Inject
    lateinit var adjustTracker: AdjustTracker

    @Inject
    lateinit var ratTracker: RatTracker

    override fun onReceive(context: Context?, intent: Intent?) {
        // This must run before the when block, because reading an unset lateinit field throws.
        SingletonComponentFactory.getAppComponent().injectAppboyBroadcastReceiver(this)
        when (intent?.action) {
            "jp.co.valvilio.android.intent.APPBOY_NOTIFICATION_OPENED" -> handleNotificationOpened(intent)
            "jp.co.valvilio.android.BROADCAST_PUSH_TYPE_CONFIG_UPDATED" -> {
                // A missing extra gives null, and the update is skipped.
                val configList: List<PushTypeConfig>? = intent.getParcelableArrayListExtra("push_type_config")
                if (configList != null) {
                    appboyManager.updatePushSubscription(configList)
                }
            }
            "jp.co.valvilio.android.DEVICE_REGISTERED_TO_PUSH" -> {
                val registrationId = intent.getStringExtra("registration_id")
                // A null or empty id is passed on unchanged; AppboyManagerImpl ignores it.
                appboyManager.registerPushToken(registrationId)
            }
            "jp.co.valvilio.android.ADVERTISING_ID_UPDATE" -> {
                val advertisingId = intent.getStringExtra("advertising_id")
                appboyManager.changeUser(advertisingId)

                adjustTracker.refreshExternalId()
            }
        }
    }

    private fun handleNotificationOpened(intent: Intent) {
        if (!ReferrerTrackerDataController.isEnabled()) {
            return
        }

        // Tracking is done only once, so switch it off before sending
        ReferrerTrackerDataController.setEnabled(false)

        // Parse appboy extra data
        val trackerParam = parseTrackerParam(intent) ?: return

        ratTracker.track(trackerParam)
    }

    fun parseTrackerParam(intent: Intent): AppboyTrackerParam? {
        val extra = intent.getBundleExtra("extra")
        if (extra != null) {
            val scid = extra.getString("scid") ?: ""
            val uri = intent.getStringExtra("uri") ?: ""

            return AppboyTrackerParam().apply {
                // A uri path of /web/item gives true and /item gives false; an empty or pathless
                // uri gives false.
                setClickAction(Uri.parse(uri).path?.startsWith("/web") ?: false)
                // scid is appended with no separator, and a missing value adds an empty string.
                setUrl(uri + scid)
            }
        }
        // With no extra bundle nothing is tracked, yet the caller has already cleared the enabled
        // flag.
        return null
    }

    companion object

}
