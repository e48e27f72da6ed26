/*
 * Decides whether to show a one-time dialog asking the user to allow delivery push notifications,
 * and shows it when every condition holds. showPermissionDialogIfNecessary runs a chain of
 * early-return checks: API level 33 or higher, dialog not shown before, system notifications off,
 * OS permission undecided, delivery type not accepted, and a live Activity. When all pass, it
 * calls showDialog, stores the shown flag and sends appear tracking. Button clicks launch click
 * tracking on the shared coroutine scope, call the caller's callback and dismiss the dialog.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import com.valvilio.tech.mobile.push.model.FilterType
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.databinding.DialogUndecidedSystemAndNoDeliveryPermissionBinding
import jp.co.valvilio.ichiba.framework.notification.permission.PushPermissionPreferences
import jp.co.valvilio.ichiba.framework.notification.settings.NotificationType
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.alertdialog.showCatching
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.setFontFamily
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Helper that displays a dialog to ask users for permission to send delivery push
 */
class UndecidedSystemAndNoDeliveryPermissionHelperImpl @Inject constructor(
    private val trackingRepository: TrackingRepository
) : UndecidedSystemAndNoDeliveryPermissionHelper {
    /**
     * Tracking sends are launched on this Main-dispatcher scope, which belongs to the helper
     * rather than to the dialog, so a send started by a click is not tied to the dialog's
     * dismissal.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * The method is a guard chain, with one early return per condition that rules the dialog out.
     */
    @Suppress("ReturnCount")
    override fun showPermissionDialogIfNecessary(
        context: Context,
        pushTypeResponse: PushTypeResponse?,
        pushDenyTypeResponse: PushDenyTypeResponse?,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        onDialogCancel: () -> Unit,
    ): Boolean {
        val prefs = PushPermissionPreferences(context)
        // Runtime notification permission exists only from TIRAMISU (API 33), so older devices
        // return false before any preference is read.
        if (getSDKVersion() < Build.VERSION_CODES.TIRAMISU) {
            return false
        }
        // If this dialog was already shown, we don't display it again
        if (prefs.isPurchaseCompletePushPermissionShown()) {
            return false
        }
        // Whether or not system notification enabled
        val isSystemNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        // Show only if system permission:undecided
        // If the system notification is disabled
        if (isSystemNotificationEnabled) {
            return false
        }
        if (!prefs.isOSPushPermissionUndecided()) {
            return false
        }
        // Check if the delivery permission is already enabled
        val deliveryPushType = pushDenyTypeResponse?.pushTypes?.get(NotificationType.Delivery.pushType)
        val isDeliveryPushEnabled = deliveryPushType == FilterType.ACCEPT
        if (isDeliveryPushEnabled) {
            return false
        }
        // Show the dialog only while the activity is still alive
        if (context is Activity && !context.isFinishing) {
            showDialog(context, onPositiveButtonClick, onNegativeButtonClick, onDialogCancel)
            // The flag is stored right after showing, so every later call stops at the
            // already-shown check.
            prefs.setPurchaseCompletePushPermissionShown(true)
            sendAppearTracking()
            return true
        }
        return false
    }

    private fun sendNegativeButtonClickTracking() {
        scope.launch {
            trackingRepository.sendTrackingCatching(createNegativeButtonClickTrackingParam())
        }
    }

    private fun sendPositiveButtonClickTracking() {
        scope.launch {
            trackingRepository.sendTrackingCatching(createPositiveButtonClickTrackingParam())
        }
    }

    @VisibleForTesting
    fun createAppearTrackingParam(): TrackingParam {
        // Only the appear event sets a page; the two click params leave it unset.
        return trackingParam {
            this.eventType = EventType.Appear
            this.page = "delivery_push_popup"
            // With the file constant this becomes "delivery_push_permission.Appear".
            this.targetElement = "${UNDECIDED_SYSTEM_AND_NO_DELIVERY}_permission.Appear"
        }
    }

    @VisibleForTesting
    fun createNegativeButtonClickTrackingParam(): TrackingParam {
        return trackingParam {
            this.eventType = EventType.Click
            this.targetElement = "${UNDECIDED_SYSTEM_AND_NO_DELIVERY}_open_tutorial_disagree.Tap"
        }
    }

    @VisibleForTesting
    fun createPositiveButtonClickTrackingParam(): TrackingParam {
        return trackingParam {
            this.eventType = EventType.Click
            this.targetElement = "${UNDECIDED_SYSTEM_AND_NO_DELIVERY}_open_tutorial_agree.Tap"
        }
    }

    @VisibleForTesting
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getSDKVersion() = Build.VERSION.SDK_INT

    @VisibleForTesting
    fun sendAppearTracking() {
        scope.launch {
            trackingRepository.sendTrackingCatching(createAppearTrackingParam())
        }
    }

    @VisibleForTesting
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showDialog(
        context: Context,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        onDialogCancel: () -> Unit,
    ) {
        val binding = DialogUndecidedSystemAndNoDeliveryPermissionBinding.inflate(LayoutInflater.from(context))
        // Back press or an outside touch triggers the cancel listener; the buttons call dismiss
        // instead, which does not trigger it, so each path reaches exactly one of the three
        // callbacks.
        val dialog = AlertDialog.Builder(
            context,
            R.style.Theme_Ichiba_AlertDialog_Notification_Permission
        ).setView(binding.root).setOnCancelListener { onDialogCancel() }.create()
        // Apply the medium font to the "allow" wording in the message
        binding.message.text = SpannableString(context.getString(R.string.undecided_system_and_no_delivery_permission_dialog_message))
            .setFontFamily(
                listOf(context.getString(R.string.permission_dialog_text_allow)),
                context,
                R.font.m_1r_medium
            )
        // Tracking is launched first and runs asynchronously, then the caller's callback runs, and
        // the dialog is dismissed last.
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
        dialog.showCatching()
    }
}

/**
 * This is the shared prefix for every targetElement string built above.
 */
private const val UNDECIDED_SYSTEM_AND_NO_DELIVERY = "delivery_push"
