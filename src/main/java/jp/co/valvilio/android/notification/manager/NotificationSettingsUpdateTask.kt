/*
 * Runs once on the timer thread of NotificationSettingsUpdateScheduler: it decodes the configs in
 * inputData and saves them through NotificationSettingsManager. If saving fails, it reports to the
 * user on Dispatchers.Main. The report is a toast when no activity is current, a snackbar with a
 * retry action for a first-time timeout or connection failure, and a plain error snackbar
 * otherwise. The retry schedules a new task with the same configs and the retry flag set.
 */
package jp.co.valvilio.android.notification.manager

import android.content.Context
import androidx.work.Data
import com.android.volley.NoConnectionError
import java.util.TimerTask
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.co.valvilio.android.IchibaActivityLifecycleCallbacks
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig
import jp.co.valvilio.ichiba.widget.SnackBar
import jp.co.valvilio.ichiba.widget.Toast
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class NotificationSettingsUpdateTask(
    private val applicationContext: Context, private val inputData: Data
) : TimerTask() {

    companion object {
        const val DATA_CONFIGS = "DATA_CONFIGS"
        const val DATA_RETRY = "DATA_RETRY"
    }

    @Inject
    lateinit var notificationSettingsManager: NotificationSettingsManager

    override fun run() {
        // Injection must come first, since notificationSettingsManager is lateinit and is read
        // below.
        SingletonComponentFactory.getAppComponent().injectNotificationSettingsUpdateTask(this)

        runBlocking(Dispatchers.IO) {
            val isRetry = inputData.getBoolean(DATA_RETRY, false)
            // Strings that fromJSONString maps to null are dropped, so three strings with one
            // unreadable save two configs; a missing array ends the task without saving or
            // reporting.
            val serviceSettings = inputData.getStringArray(DATA_CONFIGS)?.mapNotNull {
                PushTypeConfig.fromJSONString(it)
            } ?: return@runBlocking

            try {
                notificationSettingsManager.saveConfigs(serviceSettings)
            } catch (e: Exception) {
                // Only the wrapped cause is checked: an exception wrapping a TimeoutException
                // takes the retry branch, while a bare TimeoutException does not.
                val cause = e.cause
                val activity = IchibaActivityLifecycleCallbacks.getCurrentActivity()

                withContext(Dispatchers.Main) {
                    when {
                        activity == null -> {
                            val message = applicationContext.getString(R.string.update_denytype_error_snackbar_text)
                            Toast.makeTintedToastWithText(applicationContext, message, android.widget.Toast.LENGTH_LONG).show()
                        }
                        // A failed retry has isRetry true and falls to the plain error snackbar,
                        // so at most one retry is offered per chain.
                        !isRetry && (cause is TimeoutException || cause is NoConnectionError) -> {
                            SnackBar.showWithResId(
                                activity,
                                R.string.update_denytype_timeout_snackbar_text,
                                SnackBar.Duration.Short,
                                R.string.update_denytype_timeout_snackbar_action, {
                                    // The already decoded configs are encoded again with isRetry
                                    // true for the new task.
                                    NotificationSettingsUpdateScheduler.schedule(
                                        applicationContext, NotificationSettingsUpdateScheduler.buildInputData(serviceSettings, true)
                                    )
                                })
                        }
                        else -> {
                            SnackBar.showWithResId(
                                activity,
                                R.string.update_denytype_error_snackbar_text,
                                SnackBar.Duration.Short,
                                R.string.update_denytype_generic_error_snackbar_action, {
                                })
                        }
                    }
                }
            }
        }
    }
}
