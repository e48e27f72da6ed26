/*
 * Feature models extending this count as errors when they hold an error or report empty data;
 * error code 503 means maintenance.
 */
package jp.co.valvilio.ichiba.bff.home

import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError

abstract class BaseModel(@Transient open var error: BFFFeatureError? = null) {
    val isError : Boolean
        get() {
            return error != null || isEmptyData()
        }
    val isMaintenance : Boolean
        get() {
            return error?.code == 503
        }
    abstract fun isEmptyData(): Boolean
}
