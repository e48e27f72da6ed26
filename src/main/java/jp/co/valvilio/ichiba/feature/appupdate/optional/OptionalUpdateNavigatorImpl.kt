/*
 * Shows an optional app-update prompt and records whether the user accepted or declined it.
 * createAlertDialog builds and shows the dialog. The OK button sends an accept tracking event and
 * then opens param.url in a viewer when one is given. Cancel sends a deny event. Both sends are
 * launched on the class's own main-dispatcher scope, so the button handlers return at once.
 */
package jp.co.valvilio.ichiba.feature.appupdate.optional

import jp.co.valvilio.android.R
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.navigator.OptionalUpdateNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.OptionalUpdateNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.AndroidStringIds

class OptionalUpdateNavigatorImpl(
    private val trackingRepository: TrackingRepository
) : OptionalUpdateNavigator {

    /**
     * The scope has its own Job and is not tied to any Activity lifecycle, so a tracking send is
     * not cancelled when the dialog or its screen closes.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun createAlertDialog(
        context: Context,
        param: OptionalUpdateNavigatorParam
    ): AlertDialog {
        return AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Confirmation)
            .setTitle(AndroidStringIds.app_update_title)
            .setMessage(AndroidStringIds.app_update_message)
            .setPositiveButton(AndroidStringIds.ok) { _, _ ->

                sendAcceptTracking()

                // With a null url the acceptance is still tracked, but nothing is opened.
                param.url?.let {
                    // The view intent is started from the context passed in, which is the same one
                    // used to build the dialog.
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(it)
                        )
                    )
                }
            }
            .setNegativeButton(AndroidStringIds.cancel) { _, _ ->
                sendDenyTracking()
            }
            .show()
    }

    @VisibleForTesting
    fun createAcceptTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = "top:app_top"
        targetElement = "update_prompt_accept"
    }

    @VisibleForTesting
    fun createDenyTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = "top:app_top"
        targetElement = "update_prompt_deny"
    }

    @VisibleForTesting
    fun sendAcceptTracking() {
        scope.launch {
            // This runs as a coroutine on the main dispatcher, so the tracking call does not block
            // the click callback.
            trackingRepository.sendTrackingCatching(createAcceptTrackingParam())
        }
    }

    @VisibleForTesting
    fun sendDenyTracking() {
        scope.launch {
            trackingRepository.sendTrackingCatching(createDenyTrackingParam())
        }
    }
}
