/*
 * Suspend action that gets the CartBadgeRefreshScheduler from the factory and asks it to requeue
 * its work with the held context.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory
import jp.co.valvilio.ichiba.framework.scheduletask.scheduler.CartBadgeRefreshScheduler

/**
 * Requeues the cart badge refresh work.
 */
class CartBadgeRefreshTask(
    private val context: Context,
    private val schedulerFactory: SchedulerFactory
) : SuspendAction {

    override suspend fun execute() {
        // If the factory returns null, the safe call skips requeueWork and execute returns
        // normally.
        schedulerFactory.get(CartBadgeRefreshScheduler::class.java)?.requeueWork(context)
    }
}
