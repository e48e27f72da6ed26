/*
 * Handles the point services navigation action by opening an installed pay app on its point home
 * screen through a deep link, and otherwise falls back to the in-app point services screen.
 * handleEvent first checks that the package is installed, then launchPayApp builds an intent that
 * differs by OS version and starts it only if it resolves. A click tracking event is sent only
 * after the pay app has actually been launched, and it runs on coroutineScope, so handleEvent does
 * not wait for it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.PointServicesNavigator
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil
import jp.co.valvilio.lib.extensions.isResolvable

import kotlinx.coroutines.launch

internal class PayAppDeeplinkHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory,
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    companion object {
        private const val PAY_APP_PACKAGE_NAME = "com.example.pay"
        private const val PAY_APP_RPOINT_HOME_DEEPLINK = "examplepay://rpoint/home?referrerUrl=com.example.android"
    }

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>,
    ): Boolean {
        // Any other action returns false, marking it as unhandled. A matching action always
        // returns true, even when the fragment has no context and nothing opens.
        if (event !is NavigationAction.OpenPointServices) return false
        fragment.context?.let { context ->
            if (isPayAppInstalled(context) && launchPayApp(context)) {
                sendPayAppTracking()
            } else {
                // If the factory has no such navigator, or no intent is created, nothing is
                // started.
                navigatorFactory.get<PointServicesNavigator>(PointServicesNavigator::class.java)
                    ?.createIntent(context)?.apply {
                        context.startActivity(this)
                    }
            }
        }
        return true
    }

    @VisibleForTesting
    fun trackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            referrer = TrackingUtil.createReferrer("top", "app_top")
            targetElement = "rpayapp_deeplink"
        }
    }

    @VisibleForTesting
    fun isPayAppInstalled(context: Context): Boolean {
        // getPackageInfo throws when the package is absent, so whether that call succeeds alone
        // decides the result.
        return runCatching {
            context.packageManager.getPackageInfo(PAY_APP_PACKAGE_NAME, 0)
        }.isSuccess
    }

    @VisibleForTesting
    fun sendPayAppTracking() {
        // The launched coroutine is not awaited, and the result of sendTrackingCatching is
        // ignored.
        coroutineScope.launch {
            trackingRepository.sendTrackingCatching(trackingParam())
        }
    }

    /**
     * Opens the pay app on its point home screen; returns whether the app could be started.
     */
    @VisibleForTesting
    fun launchPayApp(context: Context): Boolean {
        return runCatching {
            val deeplinkUri = DeeplinkUtil.getDeeplinkReferralUri(
                context,
                Uri.parse(PAY_APP_RPOINT_HOME_DEEPLINK),
                false,
            )
            // From Android 13 an explicit ACTION_VIEW intent aimed at the package is built,
            // clearing any existing task. Earlier versions reuse the app's launch intent with the
            // deep link set as its data.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    setPackage(PAY_APP_PACKAGE_NAME)
                    data = deeplinkUri
                    action = Intent.ACTION_VIEW
                }
            } else {
                context.packageManager.getLaunchIntentForPackage(PAY_APP_PACKAGE_NAME)?.apply {
                    data = deeplinkUri
                    action = Intent.ACTION_VIEW
                }
            }

            if (intent.isResolvable(context)) {
                context.startActivity(intent)
                true
            } else {
                false
            }
        }.getOrDefault(false)
    }
}
