/*
 * Shows a one-time dialog asking the user to turn on delivery pushes, and records appear and tap
 * tracking events for it. showPermissionDialogIfNecessary checks a stored shown flag and the
 * delivery push filter. Then, only for a live Activity, it shows the dialog, sets the flag and
 * sends appear tracking. Button taps send tracking asynchronously, run the caller's callback, then
 * dismiss the dialog. Cancelling runs only onDialogCancel and sends no tracking.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import com.valvilio.tech.mobile.push.model.FilterType
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.databinding.DialogNoDeliveryPermissionBinding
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

class NoDeliveryPermissionHelperImpl(
    private val trackingRepository: TrackingRepository
) : NoDeliveryPermissionHelper {

    /**
     * Every tracking send is launched here on the main dispatcher, and the calls return without
     * waiting for the send to finish. The Job is not cancelled anywhere in this class, so sends
     * are independent of the dialog's lifetime.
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
        val permissionPreferences = PushPermissionPreferences(context)
        // Once the flag is set, this returns false whatever the delivery setting is, so the dialog
        // appears at most once.
        if (permissionPreferences.isPurchaseCompletePushPermissionShown()) {
            return false
        }

        // This is true only when the delivery entry exists and equals ACCEPT. A null response,
        // null pushTypes or a missing key all give false, so the dialog can still be shown.
        val isDeliveryOpen =
            pushDenyTypeResponse?.pushTypes
                ?.get(NotificationType.Delivery.pushType) == FilterType.ACCEPT

        // do nothing if delivery push is on
        if (isDeliveryOpen) {
            return false
        }

        // A non-Activity context, or an Activity that is finishing, returns false without setting
        // the flag, so a later call can still show the dialog.
        return if (context is Activity && !context.isFinishing) {
            showDialog(context, onPositiveButtonClick, onNegativeButtonClick, onDialogCancel)
            // Setting the flag here makes later calls stop at the check above.
            permissionPreferences.setPurchaseCompletePushPermissionShown(true)
            sendAppearTracking()
            true
        } else {
            false
        }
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

    @VisibleForTesting
    fun sendAppearTracking() {
        scope.launch {
            trackingRepository.sendTrackingCatching(createAppearTrackingParam())
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    @VisibleForTesting
    fun showDialog(
        context: Context,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        onDialogCancel: () -> Unit
    ) {
        val binding = DialogNoDeliveryPermissionBinding.inflate(LayoutInflater.from(context))

        val dialog = AlertDialog
            .Builder(context, R.style.Theme_Ichiba_AlertDialog_Notification_Permission)
            .setView(binding.root)
            .setOnCancelListener { onDialogCancel() }
            .create()

        // Tracking is launched first, then the caller's callback runs, then the dialog is
        // dismissed. Dismissing does not fire the cancel listener, so onDialogCancel runs only on
        // a user cancel such as back or an outside tap.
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

    @VisibleForTesting
    fun createAppearTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.Appear
        page = "delivery_push_popup"
        targetElement = "delivery_push_permission.Appear"
    }

    @VisibleForTesting
    fun createPositiveButtonClickTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.Click
        targetElement = "delivery_push_os_on_delivery_off_agree.Tap"
    }

    @VisibleForTesting
    fun createNegativeButtonClickTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.Click
        targetElement = "delivery_push_os_on_delivery_off_disagree.Tap"
    }
}
