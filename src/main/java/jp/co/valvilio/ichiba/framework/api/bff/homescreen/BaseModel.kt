/*
 * Base for BFF models that reports an error when a BFFFeatureError is attached or the subclass has
 * no data.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

abstract class BaseModel(@Transient open var error: BFFFeatureError? = null) {
    abstract fun isEmptyData(): Boolean
    fun isError(): Boolean = error != null || isEmptyData()
    fun isMaintenance(): Boolean {
        // Maintenance means error code 503; a null error or null code gives false.
        return error?.code?.let { it == 503 } ?: false
    }
}
