/*
 * Looks up schedulers by class or lists them all, both annotated for main-thread use.
 */
package jp.co.valvilio.ichiba.framework.scheduletask

import androidx.annotation.MainThread

interface SchedulerFactory {
    @MainThread
    fun <T : Scheduler?> get(modelClass: Class<T>): T

    @MainThread
    fun getSchedulers(): List<Scheduler>
}
