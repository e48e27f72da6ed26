/*
 * Builds bid request parameters in a mutable string-keyed map whose helpers return the same
 * instance so calls can be chained. Nested entries are themselves HashMaps, and an "ext" key, at
 * top level or inside a nested map, collects extension values that getExt reads back.
 */
package com.valvilio.android.ads.runa.internal.domain.model.bidrequest

class BidRequestParams : HashMap<String, Any> {
    constructor() : super()

    constructor(initialCapacity: Int) : super(initialCapacity)

    constructor(initialCapacity: Int, loadFactor: Float)
        : super(initialCapacity, loadFactor)

    constructor(m: Map<out String, Any>) : super(m)

    /**
     * Gives null when there is no top-level ext, the key is absent, or the stored value is not a
     * T.
     */
    inline fun <reified T> getExt(key: String): T? {
        return getExt()?.get(key) as? T
    }

    fun putExt(key: String, value: Any): BidRequestParams {
        return putExt(null, key, value)
    }

    /**
     * Each call merges the key into the existing ext map, keeping earlier ext keys.
     * With to null this is the top-level "ext"; otherwise it is the "ext" entry inside the map
     * under to.
     */
    fun putExt(to: String?, key: String, value: Any): BidRequestParams {
        return to?.let {
            // The nested ext is reused only when both casts succeed; otherwise a fresh ext map is
            // started.
            val ext = ((this[to] as? HashMap<String, Any>)?.get(KEY_EXT) as? HashMap<String, Any>)
                ?: HashMap<String, Any>()
            // For example, putExt("imp", "k", 1) on an empty map yields imp={ext={k=1}}.
            put(to, KEY_EXT, ext.apply { put(key, value) })
        } ?: run {
            val ext = (this[KEY_EXT] as? HashMap<String, Any>) ?: HashMap<String, Any>()
            append(KEY_EXT, ext.apply { put(key, value) })
        }
    }

    fun append(key: String, value: Any): BidRequestParams {
        put(key, value)
        return this
    }

    /**
     * An existing value under to must be a HashMap<String, Any>, or the cast throws
     * ClassCastException; when it is, key2 is added to that map in place.
     */
    fun put(to: String, key2: String, value: Any): BidRequestParams {
        if (this.containsKey(to)) {
            (this[to] as HashMap<String, Any>).let {
                it[key2] = value
                put(to, it)
            }
        } else {
            put(to, HashMap<String, Any>().apply { put(key2, value) })
        }
        return this
    }

    fun getExt(): HashMap<String, Any>? {
        return if (this.containsKey(KEY_EXT)) {
            // A non-HashMap value stored under ext makes this throw rather than return null.
            this[KEY_EXT] as HashMap<String, Any>
        } else {
            null
        }
    }

    companion object {
        private const val KEY_EXT = "ext"
    }
}
