/*
 * Base for models carrying a feature error; isError is true whenever one is set.
 */
package jp.co.valvilio.ichiba.bff.memberinfo

import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError

abstract class BaseModel(
    @Transient
    open var error: BFFFeatureError? = null
) {
    open fun isError(): Boolean {
        return this.error != null
    }
}
