/*
 * Decides whether to show a notification permission dialog for an entry point and saves the user's
 * choices through NotificationSettingsManager. loadConfigAndShowDialog fetches the push type
 * configs. showDialogIfNeeded keeps them in pushTypeConfigs and builds a dialog when a requested
 * type is disabled. The dialog's callback marks the chosen types as accepted and saves them, and a
 * failed save shows an error dialog. isTypeEnabled and applyFilterToConfigs both read
 * pushTypeConfigs, so it must be set first.
 */
package jp.co.valvilio.ichiba.notification.permission

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import io.reactivex.Single
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.api.rae.pnp.model.FilterType
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.notification.permission.Request.NotificationType
import jp.co.valvilio.ichiba.notification.permission.dialog.BaseNotificationRequestDialog
import jp.co.valvilio.ichiba.notification.permission.dialog.DefaultSystemDeliveryRequestDialog
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig

/**
 * Utility class to handle dialog creation, backend status update and permission check for
 * notifications.
 */
class RequestDialogUtility @Inject constructor(private val notificationSettingsManager: NotificationSettingsManager) {
    /**
     * Null until showDialogIfNeeded runs; while it is null, every non-System type counts as
     * disabled and applyFilterToConfigs returns null.
     */
    var pushTypeConfigs: List<PushTypeConfig>? = null

    /**
     * Saves the configs with the given types set to ACCEPT. The error dialog appears when
     * saveConfigs returns false or throws, and the subscription is not kept.
     */
    @SuppressLint("CheckResult")
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun checkAndPromptPermissions(context: Context?, types: List<NotificationType>) {
        //Mark the selected push types as accepted before sending an update
        val typeConfigs = applyFilterToConfigs(types)

        // Running the save inside fromCallable sends an exception from saveConfigs to the error
        // handler instead of to this caller.
        Single.fromCallable { notificationSettingsManager.saveConfigs(typeConfigs) }
            .compose(Transformers.defaultAndroidSingle())
            .subscribe({ success ->
                if (!success) {
                    showUpdateErrorDialog(context)
                    return@subscribe
                }
            }, {
                showUpdateErrorDialog(context)
            })
    }

    /**
     * Does nothing unless context is an Activity that is not finishing; a failed fetch is only
     * logged.
     */
    fun loadConfigAndShowDialog(context: Context?, entryPoint: Request.EntryPoint) {
        val activityContext: Context? = if (context is Activity && !context.isFinishing) {
            context
        } else {
            null
        }

        activityContext?.apply {
            Single.fromCallable { notificationSettingsManager.fetchConfigs() }
                .compose(Transformers.defaultAndroidSingle())
                .subscribe({ configs ->
                    showDialogIfNeeded(configs, activityContext, entryPoint)
                }, {
                    Logger.logThrowable(it, "Cannot retrieve notification config from server")
                })
        }
    }

    /**
     * Returns pushTypeConfigs in the same order, rebuilding with FilterType.ACCEPT each config
     * whose push type matches one of types. For example, types [Delivery] turns a "delivery"
     * config to ACCEPT and leaves a "member" config unchanged.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun applyFilterToConfigs(types: List<NotificationType>):List<PushTypeConfig>? {
        return pushTypeConfigs?.map { config ->
            val validTypes = types.map(NotificationType::pushType)

            if (validTypes.contains(config.getPushType())) {
                return@map config.edit().filterType(FilterType.ACCEPT).build()
            } else {
                return@map config
            }
        }
    }

    /**
     * Checks the Activity again because the configs arrive after an asynchronous fetch, and shows
     * a dialog only if at least one requested type is disabled.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showDialogIfNeeded(configs: List<PushTypeConfig>?, context: Context?, entryPoint: Request.EntryPoint) {

        context ?: return

        val activityContext: Activity? = if (context is Activity && !context.isFinishing) {
            context
        } else {
            null
        }

        activityContext ?: return
        // Must come before areAllTypesEnabled, because isTypeEnabled looks up non-System types
        // here.
        pushTypeConfigs = configs

        if (!areAllTypesEnabled(
                activityContext.applicationContext,
                entryPoint.reqTypes
            )
        ) {
            val dialog = createDialog(activityContext, entryPoint)

            // The Activity may have begun finishing since the first check, and createDialog
            // returns null for unknown entry points.
            if (!activityContext.isFinishing && dialog != null) {
                dialog.show(activityContext)
            }
        }
    }

    /**
     * Matching goes through EntryPoint.equals, so Default([Delivery, System]) also selects the
     * System and Delivery dialog. Any other entry point, or a null context, gives null.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createDialog(context: Context?, entryPoint: Request.EntryPoint): BaseNotificationRequestDialog? {
        context ?: return null

        return when (entryPoint) {
            Request.EntryPoint.Default(
                listOf(
                    NotificationType.System,
                    NotificationType.Delivery
                )
            ) -> {
                // The dialog receives only the requested types that are already enabled, and its
                // callback passes the list it receives to checkAndPromptPermissions.
                DefaultSystemDeliveryRequestDialog(RequestDialogPreferences(context)).apply {
                    setNotificationTypes(
                        filterEnabledTypes(
                            context.applicationContext,
                            entryPoint.reqTypes
                        )
                    )
                    setCallback { list ->
                        checkAndPromptPermissions(context, list)
                    }
                }
            }

            else -> null
        }
    }

    /**
     * Shows an alert whose OK button cancels it, but only for an Activity that is not finishing.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showUpdateErrorDialog(context: Context?) {
        context ?: return
        val activityContext: Context? = if (context is Activity && !context.isFinishing) {
            context
        } else {
            null
        }

        activityContext?.apply {
            AlertDialog.Builder(activityContext)
                .setTitle(R.string.ntr_dialog_error_update_title)
                .setMessage(R.string.ntr_dialog_error_update_message)
                .setPositiveButton(R.string.conf_alert_ok) { di, _ ->
                    di.cancel()
                }
                .show()
        }
    }

    /**
     * Keeps, in their original order, only the types that isTypeEnabled reports as enabled.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun filterEnabledTypes(context: Context?, notificationTypes: List<NotificationType>): List<NotificationType> {

        return notificationTypes.mapNotNull {
            val state = isTypeEnabled(context, it)

            if (state) {
                it
            } else {
                null
            }
        }
    }

    /**
     * An empty list gives true, so an entry point with no types never shows a dialog.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun areAllTypesEnabled(context: Context?, notificationTypes: List<NotificationType>): Boolean {
        return notificationTypes.all {
            val state: Boolean = isTypeEnabled(context, it)

            state
        }
    }

    /**
     * System is enabled when the app's notifications are enabled, and it is false for a null
     * context. Any other type is enabled only if the first config with the same push type has
     * FilterType.ACCEPT; a missing config gives false.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun isTypeEnabled(context: Context?, type: NotificationType): Boolean {
        return if (type == NotificationType.System) {
            if (context != null) {
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            } else {
                false
            }
        } else {
            // The return inside each run exits isTypeEnabled directly, so the elvis branch runs
            // only when no config matches.
            pushTypeConfigs?.firstOrNull { config -> config.getPushType() == type.pushType }?.run {
                return getFilterType() == FilterType.ACCEPT
            } ?: run {
                return false
            }
        }
    }
}
