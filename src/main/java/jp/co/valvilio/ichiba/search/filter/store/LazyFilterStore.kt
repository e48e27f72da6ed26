/*
 * Lazily resolves a FilterStore from storeUUID with double-checked locking and caches it until
 * storeUUID is reassigned. A reusable key shares the registered store; a non-reusable key forks a
 * new store seeded with the old state.
 */
package jp.co.valvilio.ichiba.search.filter.store

class LazyFilterStore : Lazy<FilterStore> {

    @Volatile
    private var cachedStore: FilterStore? = null

    private val self = this

    @Volatile
    var storeUUID: StoreUUID = StoreUUID.create()
        set(value) {
            field = value
            cachedStore = null
        }

    @Suppress("JoinDeclarationAndAssignment")
    private val initializer: () -> FilterStore = {
        if (storeUUID.reuse) {
            FilterStore.getOrCreate(storeUUID)
        } else {
            val instance = FilterStore.find(storeUUID)
            val oldState = instance?.state
            val newStoreUUID = StoreUUID.create()
            // The setter clears cachedStore, which value refills right after; for example key a
            // holding state S becomes new key b seeded with S.
            storeUUID = newStoreUUID
            FilterStore.getOrCreate(newStoreUUID, oldState)
        }
    }

    override val value: FilterStore
        get() {
            val initialized = cachedStore
            if (initialized != null) return initialized
            return synchronized(self) {
                var selfInitialized = cachedStore
                if (selfInitialized == null) {
                    selfInitialized = initializer()
                    cachedStore = selfInitialized
                }
                selfInitialized
            }
        }

    override fun isInitialized() = cachedStore != null
}
