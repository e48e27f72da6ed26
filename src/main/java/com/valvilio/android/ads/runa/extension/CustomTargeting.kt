/*
 * Collects targeting keys with lists of string values in a mutable Builder and turns them into
 * JSON. Build hands the builder's map to the private constructor, whose init turns each entry into
 * a JSON array under the targeting key. The JSON is produced once at construction, so builder
 * changes made after build do not reach an instance that is already built.
 */
package com.valvilio.android.ads.runa.extension

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

class CustomTargeting private constructor(keyValues: Map<String, Array<String?>>) {

    private val data: JSONObject

    companion object {
        const val KEY = "targeting"
    }


    init {
        data = JSONObject().apply {
            put(KEY, JSONObject().apply {
                keyValues.forEach { (key, rawValues) ->
                    JSONArray(rawValues).also { values ->
                        put(key, values)
                    }
                }
            })
        }
    }

    fun get(): JSONObject = data.getJSONObject(KEY)

    override fun toString(): String = data.toString()

    class Builder {
        private val keyValues = HashMap<String, Array<String?>>()

        // Null and empty values are dropped, so put("k", "a", null, "") stores ["a"]; if nothing
        // survives, the key is left as it was.
        fun put(key: String, vararg values: String?) {
            values.toMutableList().also { params ->
                params.removeAll { value -> value.isNullOrEmpty() }
            }.toTypedArray().also { notNullValues ->
                if (notNullValues.isNotEmpty()) keyValues[key] = notNullValues
            }
        }

        // Unlike put, this stores the array exactly as given, with no filtering.
        fun putArray(key: String, values: Array<String?>) = keyValues.put(key, values)

        // For a key that already exists, copies its values into an array one slot longer, so ["x"]
        // plus "y" becomes ["x","y"]. Otherwise it falls back to put, which stores a new single
        // value or ignores an empty one.
        fun add(key: String, value: String) {
            if (keyValues.containsKey(key) && value.isNotEmpty()) {
                keyValues[key]?.let { currentValues ->
                    arrayOfNulls<String?>(currentValues.size + 1).also { result ->
                        for (i in 0 until result.size - 1) result[i] = currentValues[i]
                        result[result.size - 1] = value
                    }.also { newValues ->
                        keyValues.put(key, newValues)
                    }
                }
            } else {
                put(key, value)
            }
        }

        fun remove(key: String) {
            if (keyValues.containsKey(key)) keyValues.remove(key)
        }

        fun build(): CustomTargeting = CustomTargeting(keyValues)

        fun size(): Int = keyValues.size
    }

}
