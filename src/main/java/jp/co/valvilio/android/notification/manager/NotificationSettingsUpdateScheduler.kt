package jp.co.valvilio.android.notification.manager

import android.content.Context
import androidx.work.Data
import java.util.Timer
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig

object NotificationSettingsUpdateScheduler {

    /**
     * One shared Timer thread, so queued updates run one at a time, in the order scheduled.
     */
    private var timer: Timer = Timer()

    /**
     * Build input data for notification settings update
     *
     * @param configs List of PushTypeConfig (service settings)
     * @param isRetry If true, it's treated as failure retry.
     * @return Data
     */
    @JvmStatic
    fun buildInputData(configs: List<PushTypeConfig>, isRetry: Boolean): Data {
        // Data holds only primitives, strings and their arrays, so each config travels as a JSON
        // string.
        return Data.Builder()
            .putStringArray(
                NotificationSettingsUpdateTask.DATA_CONFIGS,
                configs.map { it.toJSONString() }.toTypedArray()
            )
            .putBoolean(NotificationSettingsUpdateTask.DATA_RETRY, isRetry)
            .build()
    }

    @JvmStatic
    fun schedule(context: Context, data: Data) {
        // A delay of 0 runs the task as soon as the timer thread is free.
        timer.schedule(
            NotificationSettingsUpdateTask(context.applicationContext, data),
            0
        )
    }
}
