/*
 * Keeps string pairs in an unordered in-memory HashMap that lives only as long as the instance.
 */
package unnamed

class MapStringStore : StringKeyValueStore {

    private val map = HashMap<String, String>()

    override val keys: Set<String>
        get() {
        // Returns a snapshot copy that later puts or removes do not affect.
        return map.keys.toSet()
    }

    override fun put(key: String, value: String) {
        map[key] = value
    }

    override fun get(key: String): String? {
        return map[key]
    }

    override fun clear() {
        map.clear()
    }

    override fun remove(key: String) {
        map.remove(key)
    }
}
