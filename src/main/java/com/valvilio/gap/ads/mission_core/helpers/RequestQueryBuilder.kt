package com.valvilio.gap.ads.mission_core.helpers

/**
 * Appends query parameters to [baseUrl] in the order they are added. Values are expected to be
 * encoded already.
 */
class RequestQueryBuilder(private val baseUrl: String) {
    private val params = mutableListOf<Pair<String, String>>()

    fun addQueryParameter(key: String, value: String): RequestQueryBuilder {
        params.add(key to value)
        return this
    }

    fun build(): String {
        if (params.isEmpty()) return baseUrl
        val separator = if (baseUrl.contains("?")) "&" else "?"
        return baseUrl + separator + params.joinToString("&") { "${it.first}=${it.second}" }
    }
}
