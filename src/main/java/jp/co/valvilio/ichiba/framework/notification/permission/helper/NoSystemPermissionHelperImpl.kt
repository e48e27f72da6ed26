/*
 * Shows a one-time dialog asking the user to turn on notifications, and records that it was shown.
 * showPermissionDialogIfNecessary runs three checks in order: already shown, notifications
 * enabled, and context not a live Activity. It returns false at the first check that applies.
 * Otherwise it shows the dialog, stores the shown flag, sends an appear tracking event and returns
 * true. Each dialog button sends its own click event, calls the caller's callback and dismisses
 * the dialog, with every tracking send launched on the shared main-dispatcher scope.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.databinding.DialogNoSystemPermissionBinding
import jp.co.valvilio.ichiba.framework.notification.permission.PushPermissionPreferences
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

class NoSystemPermissionHelperImpl(
    private val trackingRepository: TrackingRepository
) : NoSystemPermissionHelper {

    /**
     * One scope per helper instance, used by all three tracking sends so they run on the main
     * dispatcher without blocking the caller.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    override fun showPermissionDialogIfNecessary(
        context: Context,
        pushTypeResponse: PushTypeResponse?,
        pushDenyTypeResponse: PushDenyTypeResponse?,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        onDialogCancel: () -> Unit
    ): Boolean {
        // Don't show again if the dialog has been shown before.
        val preferences = PushPermissionPreferences(context)
        // The flag is set only after the dialog is shown, so once it is true every later call
        // returns false whatever the notification state is.
        if (preferences.isPurchaseCompletePushPermissionShown()) {
            return false
        }

        val isNotificationEnabled = NotificationManagerCompat.from(context)
            .areNotificationsEnabled()
        if (isNotificationEnabled) {
            // Permission are granted
            return false
        }

        // Only present the dialog on an activity that is not finishing.
        val isFinishing = (context as? Activity)?.isFinishing ?: true
        // A non-Activity context makes the safe cast yield null, which falls back to true, so it
        // is treated like a finishing Activity and no dialog appears.
        if (isFinishing) {
            return false
        }

        showDialog(context, onPositiveButtonClick, onNegativeButtonClick, onDialogCancel)

        // Persist the value to don't show again
        preferences.setPurchaseCompletePushPermissionShown(true)

        // Reached only when all three checks passed, so the appear event goes out at most once
        // while the stored flag stays set.
        sendAppearTracking()

        return true
    }

    private fun sendNegativeButtonClickTracking() {
        // launch returns at once, so the click handler goes on to the callback and dismiss without
        // waiting for the send.
        scope.launch { trackingRepository.sendTrackingCatching(createNegativeButtonClickTrackingParam()) }
    }

    private fun sendPositiveButtonClickTracking() {
        scope.launch { trackingRepository.sendTrackingCatching(createPositiveButtonClickTrackingParam()) }
    }

    /**
     * Appear is the only event that sets page; the two click params set only the event type and
     * the target element.
     */
    @VisibleForTesting
    fun createAppearTrackingParam(): TrackingParam = trackingParam {
        this.eventType = EventType.Appear
        this.page = "delivery_push_popup"
        this.targetElement = "delivery_push_permission.Appear"
    }

    @VisibleForTesting
    fun createNegativeButtonClickTrackingParam(): TrackingParam = trackingParam {
        this.eventType = EventType.Click
        this.targetElement = "delivery_push_os_off_delivery_on_disagree.Tap"
    }

    @VisibleForTesting
    fun createPositiveButtonClickTrackingParam(): TrackingParam = trackingParam {
        this.eventType = EventType.Click
        this.targetElement = "delivery_push_os_off_delivery_on_agree.Tap"
    }

    @VisibleForTesting
    fun sendAppearTracking() {
        scope.launch { trackingRepository.sendTrackingCatching(createAppearTrackingParam()) }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    @VisibleForTesting
    fun showDialog(
        context: Context,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        onDialogCancel: () -> Unit
    ) {
        val binding = DialogNoSystemPermissionBinding.inflate(LayoutInflater.from(context))

        val dialog = AlertDialog.Builder(
            context,
            R.style.Theme_Ichiba_AlertDialog_Notification_Permission
        )
            .setView(binding.root).create()
        // Runs on a cancel such as a back press; the buttons close the dialog with dismiss(),
        // which does not fire this listener, so a button close never also runs onDialogCancel.
        dialog.setOnCancelListener { onDialogCancel() }
        binding.positiveButton.onClick {
            sendPositiveButtonClickTracking()
            onPositiveButtonClick()
            dialog.dismiss()
        }
        binding.negativeButton.onClick {
            sendNegativeButtonClickTracking()
            onNegativeButtonClick()
            dialog.dismiss()
        }
        // The builder sets no buttons of its own; both buttons come from the inflated binding
        // layout.
        dialog.showCatching()
    }
}
