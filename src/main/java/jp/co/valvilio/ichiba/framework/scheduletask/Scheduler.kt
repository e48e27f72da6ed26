/*
 * Background work that can be enqueued, requeued or cancelled with a Context.
 */
package jp.co.valvilio.ichiba.framework.scheduletask

import android.content.Context

interface Scheduler {
    fun enqueueWork(context: Context)

    fun requeueWork(context: Context)

    fun cancelWork(context: Context)
}
