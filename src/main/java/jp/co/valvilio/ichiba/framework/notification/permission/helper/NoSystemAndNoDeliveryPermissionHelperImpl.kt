/*
 * Shows a one-time dialog about delivery push notifications when both the OS notification setting
 * and the delivery push type are off, and sends tracking events for its appearance and button
 * taps. `showPermissionDialogIfNecessary` runs the checks in order, then `showDialog` builds the
 * dialog and wires the buttons. It also sets a preference flag so later calls return false.
 * Tracking calls run as coroutines on a scope owned by this instance.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import com.valvilio.tech.mobile.push.model.FilterType
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.databinding.DialogNoSystemAndNoDeliveryPermissionBinding
import jp.co.valvilio.ichiba.framework.notification.permission.PushPermissionPreferences
import jp.co.valvilio.ichiba.framework.notification.settings.NotificationType
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.alertdialog.showCatching
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NoSystemAndNoDeliveryPermissionHelperImpl @Inject constructor(
    private val trackingRepository: TrackingRepository
) : NoSystemAndNoDeliveryPermissionHelper {
    /**
     * A standalone `Job` on the main dispatcher, so tracking sends are launched independently of
     * the dialog and of whichever `Activity` showed it.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    @VisibleForTesting
    fun sendAppearTracking() {
        scope.launch { trackingRepository.sendTrackingCatching(createAppearTrackingParam()) }
    }

    private fun sendPositiveButtonClickTracking() {
        scope.launch {
            trackingRepository.sendTrackingCatching(createPositiveButtonClickTrackingParam())
        }
    }

    private fun sendNegativeButtonClickTracking() {
        scope.launch {
            trackingRepository.sendTrackingCatching(createNegativeButtonClickTrackingParam())
        }
    }

    /**
     * Only the appear event sets `page`; the two click events carry just a target element and the
     * Click event type.
     */
    @VisibleForTesting
    fun createAppearTrackingParam(): TrackingParam = trackingParam {
        page = "delivery_push_popup"
        targetElement = "delivery_push_permission.Appear"
        eventType = EventType.Appear
    }

    @VisibleForTesting
    fun createPositiveButtonClickTrackingParam(): TrackingParam = trackingParam {
        targetElement = "delivery_push_os_off_delivery_off_agree.Tap"
        eventType = EventType.Click
    }

    @VisibleForTesting
    fun createNegativeButtonClickTrackingParam(): TrackingParam = trackingParam {
        targetElement = "delivery_push_os_off_delivery_off_disagree.Tap"
        eventType = EventType.Click
    }

    @VisibleForTesting
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showDialog(
        context: Context,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        onDialogCancel: () -> Unit
    ) {
        val binding = DialogNoSystemAndNoDeliveryPermissionBinding.inflate(
            LayoutInflater.from(context)
        )

        AlertDialog.Builder(
            context,
            R.style.Theme_Ichiba_AlertDialog_Notification_Permission
        )
            .setView(binding.root)
            .setOnCancelListener { onDialogCancel() }
            .create()
            .apply {
                // Each button sends its tracking, then runs the caller's callback, then dismisses.
                binding.positiveButton.onClick {
                    sendPositiveButtonClickTracking()
                    onPositiveButtonClick.invoke()
                    dismiss()
                }
                binding.negativeButton.onClick {
                    sendNegativeButtonClickTracking()
                    onNegativeButtonClick.invoke()
                    dismiss()
                }
            }
            .showCatching()
    }

    /**
     * Returns false at the first check that rules the dialog out. It returns true only after the
     * dialog was shown, flagged and tracked.
     */
    override fun showPermissionDialogIfNecessary(
        context: Context,
        pushTypeResponse: PushTypeResponse?,
        pushDenyTypeResponse: PushDenyTypeResponse?,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        onDialogCancel: () -> Unit
    ): Boolean {
        val notificationPermissionPreferences = PushPermissionPreferences(context)

        // Once the flag is stored, every later call returns false here, whatever the permissions
        // are.
        val shouldShowDialog = !notificationPermissionPreferences.isPurchaseCompletePushPermissionShown()
        if (!shouldShowDialog) return false

        val systemPushPermission = NotificationManagerCompat.from(context)
            .areNotificationsEnabled()
        // If the OS already allows notifications, no dialog is shown.
        if (systemPushPermission) return false

        // A null response, a null `pushTypes`, or a missing delivery entry all give null. Null is
        // not `ACCEPT`, so any of these counts as no delivery permission and the checks continue.
        val deliveryPushPermission = pushDenyTypeResponse?.pushTypes?.get(NotificationType.Delivery.pushType)
        val hasDeliveryPermission = deliveryPushPermission == FilterType.ACCEPT
        if (hasDeliveryPermission) return false

        // The dialog needs a live `Activity` window, so other contexts and finishing activities
        // give false without setting the flag.
        if (context !is Activity || context.isFinishing) return false

        showDialog(context, onPositiveButtonClick, onNegativeButtonClick, onDialogCancel)
        // The flag is set right after showing, before any tap, so cancelling the dialog still
        // counts as shown.
        notificationPermissionPreferences.setPurchaseCompletePushPermissionShown(true)
        sendAppearTracking()

        return true
    }
}
