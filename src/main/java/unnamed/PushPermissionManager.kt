/*
 * When an activity context becomes available, this fetches a push access token, loads the
 * push-type config and the current deny settings, then tries up to four permission dialogs in a
 * fixed order until one reports it was shown. A fragment must be attached first so that the
 * permission launcher exists; without it, the undecided dialog's positive button requests nothing.
 * The two cached responses are written by onContextAvailable and read by every dialog method and
 * by the sync. Dialog buttons and the OS permission result call syncDenyTypeSettings, which writes
 * deny settings back with delivery forced to ACCEPT and shows a network error dialog on failure.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.valvilio.tech.mobile.push.model.FilterType
import jp.co.valvilio.ichiba.common.SystemSettings
import jp.co.valvilio.ichiba.framework.api.apic.push.PushDenyTypeGetParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushDenyTypeSetParam
import jp.co.valvilio.ichiba.framework.api.repository.push.PushRepository
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeParam
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.authentication.token.PushTokenRepository
import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelperFactory
import jp.co.valvilio.ichiba.framework.notification.permission.PushPermissionPreferences
import jp.co.valvilio.ichiba.framework.notification.permission.helper.NoDeliveryPermissionHelper
import jp.co.valvilio.ichiba.framework.notification.permission.helper.NoSystemAndNoDeliveryPermissionHelper
import jp.co.valvilio.ichiba.framework.notification.permission.helper.NoSystemPermissionHelper
import jp.co.valvilio.ichiba.framework.notification.permission.helper.UndecidedSystemAndNoDeliveryPermissionHelper
import jp.co.valvilio.ichiba.framework.notification.settings.NotificationType
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.coroutine.inMain
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class PushPermissionManager(
    private val context: Context,
    private val pushTokenRepository: PushTokenRepository,
    private val pushRepository: PushRepository,
    private val helperFactory: NotificationPermissionHelperFactory,
    private val sessionManager: SessionManager,
) : FragmentNavigationListener {
    /**
     * Launched coroutines start on the main dispatcher under one parent Job shared by
     * onContextAvailable and syncDenyTypeSettings.
     */
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Stays null until a fragment attaches and again after onCleared; the safe call in
     * showUndecidedPermissionDialog then skips the request.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Null when the fetch failed or has not run yet; helpers receive the null as is, and the sync
     * refetches in that case.
     */
    private var pushTypeResponse: PushTypeResponse? = null
    private var denyTypeResponse: PushDenyTypeResponse? = null

    private val permissionPreferences = PushPermissionPreferences(context)

    override fun onFragmentAttached(fragment: Fragment) {
        // AndroidX requires the launcher to be registered before the fragment is started, which is
        // why registration happens on attach rather than when the dialog is clicked.
        permissionLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(fragment, granted)
        }
    }

    override fun onCleared() {
        // Dropping the launcher keeps no reference to a cleared fragment's registration.
        permissionLauncher = null
    }

    override fun onContextAvailable(context: Context) {
        // Dialogs need an Activity window, so an application context or a finishing activity leads
        // to no fetch and no dialog.
        if (context !is Activity || context.isFinishing) {
            return
        }

        // Checking the notifications permission.
        scope.launch {
            // Without a token, neither response is fetched and no dialog is tried.
            val accessToken = fetchAccessToken() ?: return@launch
            // A failed call becomes null instead of aborting, so the dialog checks still run with
            // whatever data was loaded.
            pushTypeResponse = runCatching { pushRepository.getPushType(PushTypeParam()) }.getOrNull()
            denyTypeResponse =
                runCatching { pushRepository.getDenyType(PushDenyTypeGetParam(accessToken = accessToken)) }
                    .getOrNull()
            // Each dialog is tried in turn until one of them reports that it was shown.
            var isDialogShown = showUndecidedPermissionDialog(context)
            // The check is "!= true" so that null (no helper from the factory) and false (helper
            // chose not to show) both move on to the next dialog.
            if (isDialogShown != true) {
                isDialogShown = showNoSystemAndNoDeliveryPermissionDialog(context)
            }
            if (isDialogShown != true) {
                isDialogShown = showNoDeliveryPermissionDialog(context)
            }
            if (isDialogShown != true) {
                isDialogShown = showNoSystemPermissionDialog(context)
            }

            Logger.d(isDialogShown.toString())
        }
    }

    private fun onPermissionResult(fragment: Fragment, granted: Boolean) {
        // The flag is cleared whether the user granted or denied the OS prompt.
        permissionPreferences.setOSPushPermissionUndecided(false)
        if (granted) {
            // If the fragment is already detached, its context is null and no sync happens.
            fragment.context?.let { syncDenyTypeSettings(it) }
        }
    }

    @VisibleForTesting
    suspend fun fetchAccessToken() = inIO {
        runCatching {
            pushTokenRepository.getPNPAccessToken(
                forceRefresh = !pushTokenRepository.isCacheValid(),
            )
        }.getOrNull()
    }

    suspend fun showNetworkErrorDialog(context: Context) = inMain {
        // Without a live Activity, the error is dropped silently.
        if (context is Activity && !context.isFinishing) {
            AlertDialog.Builder(
                context,
                StyleResourceIds.Theme_Ichiba_AlertDialog_Confirmation,
            )
                .setTitle(R.string.delivery_notification_update_error_dialog_title)
                .setMessage(StringResourceIds.network_error_message)
                .setPositiveButton(StringResourceIds.ok) { dialogInterface, _ ->
                    dialogInterface.cancel()
                }
                .show()
        }
    }

    /**
     * Returns null when the factory has no helper of this type, otherwise the helper's shown or
     * not-shown result.
     */
    suspend fun showNoDeliveryPermissionDialog(context: Context): Boolean? = inMain {
        helperFactory.get(NoDeliveryPermissionHelper::class.java)?.showPermissionDialogIfNecessary(
            context = context,
            pushTypeResponse = pushTypeResponse,
            pushDenyTypeResponse = denyTypeResponse,
            onPositiveButtonClick = {
                syncDenyTypeSettings(context)
            },
            onNegativeButtonClick = {
            },
            onDialogCancel = {
            },
        )
    }

    /**
     * The positive button opens system notification settings and starts the sync right away; the
     * sync does not wait for the user to return.
     */
    suspend fun showNoSystemAndNoDeliveryPermissionDialog(context: Context): Boolean? = inMain {
        helperFactory.get(NoSystemAndNoDeliveryPermissionHelper::class.java)?.showPermissionDialogIfNecessary(
            context = context,
            pushTypeResponse = pushTypeResponse,
            pushDenyTypeResponse = denyTypeResponse,
            onPositiveButtonClick = {
                SystemSettings.openNotificationSettings(context)
                syncDenyTypeSettings(context)
            },
            onNegativeButtonClick = {
            },
            onDialogCancel = {
            },
        )
    }

    /**
     * Opens the settings only and does not sync deny types.
     */
    suspend fun showNoSystemPermissionDialog(context: Context) = inMain {
        helperFactory.get(NoSystemPermissionHelper::class.java)?.showPermissionDialogIfNecessary(
            context = context,
            pushTypeResponse = pushTypeResponse,
            pushDenyTypeResponse = denyTypeResponse,
            onPositiveButtonClick = {
                SystemSettings.openNotificationSettings(context)
            },
            onNegativeButtonClick = {
            },
            onDialogCancel = {},
        )
    }

    /**
     * Unlike the other dialog methods, this one does not switch to the main thread itself; it
     * relies on being called from the main-dispatcher scope.
     */
    fun showUndecidedPermissionDialog(context: Context): Boolean? {
        return helperFactory.get(UndecidedSystemAndNoDeliveryPermissionHelper::class.java)
            ?.showPermissionDialogIfNecessary(
                context = context,
                pushTypeResponse = pushTypeResponse,
                pushDenyTypeResponse = denyTypeResponse,
                onPositiveButtonClick = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older
                        // versions the button does nothing here.
                        permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                },
                onNegativeButtonClick = {
                },
                onDialogCancel = {},
            )
    }

    @VisibleForTesting
    fun syncDenyTypeSettings(context: Context) {
        scope.launch {
            // Each missing input below shows the error dialog and ends the coroutine before
            // setDenyType is reached.
            val accessToken = fetchAccessToken() ?: run {
                showNetworkErrorDialog(context)
                return@launch
            }

            // The cached response is preferred, and the network is hit only when the earlier fetch
            // left it null.
            val pushTypeResponse =
                pushTypeResponse ?: runCatching { pushRepository.getPushType(PushTypeParam()) }.getOrNull()
                    ?: run {
                        showNetworkErrorDialog(context)
                        return@launch
                    }
            val denyTypeResponse =
                denyTypeResponse ?: runCatching { pushRepository.getDenyType(PushDenyTypeGetParam(accessToken = accessToken)) }
                    .getOrNull() ?: run {
                    showNetworkErrorDialog(context)
                    return@launch
                }
            // Delivery is always accepted; other push types keep their current deny setting.
            val payloadMap: MutableMap<String, FilterType> = HashMap()
            // A null payload or config still sends an empty map. Example: config types [delivery
            // type, "A", "B", ""] with deny map {A: DENY} gives {delivery: ACCEPT, A: DENY, B:
            // ACCEPT}; the blank entry is skipped.
            pushTypeResponse.payload?.config?.filterNotNull()?.forEach { config ->
                config.pushType?.takeIf { pushType -> pushType.isNotBlank() }
                    ?.let { pushType ->
                        val filterType = if (pushType == NotificationType.Delivery.pushType) {
                            FilterType.ACCEPT
                        } else {
                            denyTypeResponse.pushTypes[pushType] ?: FilterType.ACCEPT
                        }
                        payloadMap[pushType] = filterType
                    }
            }
            @Suppress("TooGenericExceptionCaught")
            try {
                // Any exception from the write is caught and reported through the error dialog;
                // nothing is retried.
                pushRepository.setDenyType(PushDenyTypeSetParam(accessToken, payloadMap))
            } catch (_: Exception) {
                showNetworkErrorDialog(context)
            }
        }
    }
}
