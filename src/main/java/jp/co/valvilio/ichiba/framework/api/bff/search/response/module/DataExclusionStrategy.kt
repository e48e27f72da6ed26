package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.JsonElement

/**
 * Skips a `data` field declared as a JsonElement or a String, so that a dynamic module can
 * parse its `data` into its own type.
 */
class DataExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
        return false
    }

    /**
     * Matches on the Java field name, not the serialized name, so a field renamed with
     * SerializedName("data") is never skipped here.
     */
    override fun shouldSkipField(f: FieldAttributes?): Boolean {
        // A null attribute or a `data` field of any other type is kept.
        return f?.name == "data" && (
            f.declaredClass == JsonElement::class.java ||
                f.declaredClass == String::class.java
            )
    }
}
