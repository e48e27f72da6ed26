package jp.co.valvilio.ichiba.framework.scheduletask.scheduler

import jp.co.valvilio.ichiba.framework.scheduletask.Scheduler

/**
 * Schedules the periodic refresh of the cart badge count; looked up through SchedulerFactory by this type.
 */
interface CartBadgeRefreshScheduler : Scheduler
