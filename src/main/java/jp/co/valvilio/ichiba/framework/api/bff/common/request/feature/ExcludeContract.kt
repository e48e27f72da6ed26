/*
 * The default excludedFields getter returns a new empty list on each access, and implementers may
 * override it.
 */
package jp.co.valvilio.ichiba.framework.api.bff.common.request.feature

import androidx.annotation.Keep

interface ExcludeContract {
    /**
     * method defined to achieve polymorphism
     */
    @get:Keep
    val excludedFields: ArrayList<String>
        get() = arrayListOf()
}
