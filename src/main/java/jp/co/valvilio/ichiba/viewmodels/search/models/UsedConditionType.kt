/*
 * Maps item-condition filter values to enum entries, with DEFAULT standing for the empty value.
 * Labels come from a string array indexed by ordinal, so the array must list the entries in
 * declaration order.
 */
package jp.co.valvilio.ichiba.viewmodels.search.models

import android.content.Context

import jp.co.valvilio.ichiba.common.utils.Stringable
import jp.co.valvilio.ichiba.viewmodels.R

enum class UsedConditionType(val value: String) : Stringable {
    DEFAULT(""),
    NEW("new"),
    USED("used");

    override fun toString(context: Context?): String {
        val id = R.array.detailed_search_item_condition_options
        // A null context yields an empty string rather than an exception.
        return context?.resources?.getStringArray(id)?.get(this.ordinal) ?: ""
    }

    companion object {
        /**
         * Both null and any unrecognised string fall back to DEFAULT; "" also matches DEFAULT
         * directly.
         */
        fun findByValue(value: String?): UsedConditionType {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return DEFAULT
        }
    }
}
