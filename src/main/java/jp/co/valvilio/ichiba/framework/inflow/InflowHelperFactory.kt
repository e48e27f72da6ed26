/*
 * Contract for getting an InflowHelper by its class, marked for main-thread use.
 */
package jp.co.valvilio.ichiba.framework.inflow

import androidx.annotation.MainThread

interface InflowHelperFactory {
    @MainThread
    fun <T : InflowHelper?> get(modelClass: Class<T>): T
}
