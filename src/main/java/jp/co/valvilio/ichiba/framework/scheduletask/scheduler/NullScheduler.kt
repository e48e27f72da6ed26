package jp.co.valvilio.ichiba.framework.scheduletask.scheduler

import android.content.Context
import jp.co.valvilio.ichiba.framework.scheduletask.Scheduler
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * A scheduler that schedules nothing.
 */
@IgnoreTestReportGenerated
class NullScheduler : Scheduler {
    override fun enqueueWork(context: Context) = Unit

    override fun requeueWork(context: Context) = Unit

    override fun cancelWork(context: Context) = Unit
}
