/*
 * Decides whether to show a one-time notification permission tutorial dialog, shows it and sends
 * tracking events for it. showPermissionDialogIfNecessary checks the system notification setting
 * and a stored "already shown" flag, then calls showDialog, sets the flag and sends the appear
 * event. Each dialog button sends its click event, runs the caller's callback and then dismisses
 * the dialog. All tracking calls are launched on one coroutine scope owned by this instance, so
 * the caller never waits on them.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.databinding.DialogSystemPermissionTutorialBinding
import jp.co.valvilio.ichiba.framework.notification.permission.PushPermissionPreferences
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.alertdialog.showCatching
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.setFontFamily
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SystemPermissionTutorialHelperImpl(
    private val trackingRepository: TrackingRepository
) : SystemPermissionTutorialHelper {
    /**
     * One Job backs every tracking launch from this instance, and they run on the main dispatcher.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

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
    fun createAppearTrackingParam() = trackingParam {
        eventType = EventType.Appear
        page = PAGE_NAME
        // The target here is "permission_tutorial.Appear"; the appear event sets a page but no
        // referrer.
        targetElement = "$PAGE_NAME.Appear"
    }

    @VisibleForTesting
    fun createNegativeButtonClickTrackingParam() = trackingParam {
        eventType = EventType.Click
        // The click targets become "permission_tutorial_disagree.Tap" and
        // "permission_tutorial_agree.Tap", and they carry a referrer built from SECTION_NAME and
        // PAGE_NAME instead of a page.
        targetElement = "${PAGE_NAME}_disagree.Tap"
        referrer = TrackingUtil.createReferrer(SECTION_NAME, PAGE_NAME)
    }

    @VisibleForTesting
    fun createPositiveButtonClickTrackingParam() = trackingParam {
        eventType = EventType.Click
        targetElement = "${PAGE_NAME}_agree.Tap"
        referrer = TrackingUtil.createReferrer(SECTION_NAME, PAGE_NAME)
    }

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
        onDialogCancel: () -> Unit
    ) {
        val dialogLayout = DialogSystemPermissionTutorialBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Notification_Permission)
            .setView(dialogLayout.root)
            .create()
        dialogLayout.caption.apply {
            // The "allow" wording inside the caption is rendered in the medium font
            text = SpannableString(context.getString(R.string.system_permission_tutorial_dialog_caption))
                .setFontFamily(
                    listOf(context.getString(R.string.permission_dialog_text_allow)), context, R.font.m_1r_medium
                )
        }
        // Each handler first launches tracking, then runs the caller's callback, then dismisses;
        // dismiss() does not fire the cancel listener, so a button tap never also triggers
        // onDialogCancel.
        dialogLayout.positiveButton.onClick {
            sendPositiveButtonClickTracking()
            onPositiveButtonClick()
            dialog.dismiss()
        }
        dialogLayout.negativeButton.onClick {
            sendNegativeButtonClickTracking()
            onNegativeButtonClick()
            dialog.dismiss()
        }
        // This runs only when the dialog is cancelled rather than dismissed, such as by back press
        // or an outside tap.
        dialog.setOnCancelListener { onDialogCancel() }
        dialog.showCatching()
    }

    override fun showPermissionDialogIfNecessary(
        context: Context,
        pushTypeResponse: PushTypeResponse?,
        pushDenyTypeResponse: PushDenyTypeResponse?,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        onDialogCancel: () -> Unit
    ): Boolean {
        val prefs = PushPermissionPreferences(context)
        // If the app may already post notifications, there is nothing to ask, so no dialog is
        // shown and false is returned.
        val isNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (isNotificationEnabled) {
            return false
        }

        // The stored flag limits the tutorial to one showing for as long as the preference
        // persists.
        if (prefs.isAppStartPushPermissionShown()) {
            return false
        }

        // A non-Activity context or a finishing Activity cannot host the dialog; the flag then
        // stays unset, so a later call can still show it.
        if (context is Activity && !context.isFinishing) {
            showDialog(context, onPositiveButtonClick, onNegativeButtonClick, onDialogCancel)
            // The flag is set as soon as the dialog is requested, whether or not the user ever
            // answers it.
            prefs.setAppStartPushPermissionShown(true)
            sendAppearTracking()
            return true
        }

        return false
    }

    companion object {
        const val PAGE_NAME = "permission_tutorial"
        const val SECTION_NAME = "top"
    }
}
