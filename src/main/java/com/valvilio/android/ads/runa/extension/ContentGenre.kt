/*
 * Builds a fixed genre record for ad requests: the constructor rejects an empty code, then wraps
 * master id, code and match type in a JSON object stored under the genre key.
 */
package com.valvilio.android.ads.runa.extension

import org.json.JSONObject

data class ContentGenre(private val masterId: Int, private val code: String, private val type: Type) {

    companion object {
        const val KEY = "genre"
        const val KEY_MASTER_ID = "master_id"
        const val KEY_CODE = "code"
        const val KEY_MATCH = "match"
    }

    enum class Type(val str: String) {
        Children("children"),
        L1("l1");

        override fun toString(): String = str
    }

    /**
     * Init runs before the data initializer below, so an empty code throws before any JSON is
     * built.
     */
    init {
        if (code.isEmpty()) throw IllegalArgumentException("Each params must be not null and not empty.")
    }

    private val data = JSONObject().apply {
        put(KEY, JSONObject().apply {
            put(KEY_MASTER_ID, masterId)
            put(KEY_CODE, code)
            // The match value is the enum's str, for example "l1" rather than the constant name
            // L1.
            put(KEY_MATCH, type.toString())
        })
    }

    fun get(): JSONObject = data.getJSONObject(KEY)

    override fun toString(): String = data.toString()

}
