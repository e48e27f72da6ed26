/*
 * Exposes DaggerSchedulerFactory as the SchedulerFactory through its single binding function.
 */
package jp.co.valvilio.ichiba.framework.scheduletask

internal interface SchedulerFactoryModule {
    fun bindSchedulerFactory(factory: DaggerSchedulerFactory): SchedulerFactory
}
