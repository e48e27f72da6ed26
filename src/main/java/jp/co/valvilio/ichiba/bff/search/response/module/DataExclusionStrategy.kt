/*
 * Gson exclusion rule that drops only fields named data whose declared type is JsonElement or
 * String, and never drops whole classes.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.JsonElement

class DataExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes?): Boolean {
        // Matches the field name Gson reports for the field, not its SerializedName key; a null
        // attribute gives false.
        return f?.name == "data" && (f.declaredClass == JsonElement::class.java
            || f.declaredClass == String::class.java)
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
        return false
    }
}
