package com.valvilio.gap.ads.mission_core.api.model

/**
 * Request body map filled by chained [add] calls.
 */
class RpsMap<V> : HashMap<String, V>() {
    fun add(key: String, value: V): RpsMap<V> {
        put(key, value)
        return this
    }
}
