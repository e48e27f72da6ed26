package jp.co.valvilio.ichiba.framework.scheduletask.scheduler

import jp.co.valvilio.ichiba.framework.scheduletask.Scheduler

/**
 * Schedules the periodic refresh of the event settings; looked up through SchedulerFactory by this type.
 */
interface EventSettingsRefreshScheduler : Scheduler
