/*
 * Interface for a suspending lookup, marked for worker threads, of which app update type applies.
 */
package jp.co.valvilio.ichiba.framework.appupdate

import androidx.annotation.WorkerThread

interface AppUpdateHelper {
    @WorkerThread
    suspend fun getAppUpdateType(): AppUpdateType
}
