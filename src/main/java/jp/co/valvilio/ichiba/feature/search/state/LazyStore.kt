/*
 * Lazily supplies the search Store for the current StoreUUID and caches it with double-checked
 * locking. setStoreUuid drops the cache, so the next read of value runs the initializer again. A
 * reusable UUID gets the store registered under it, while a non-reusable one gets a copy of that
 * store's state under a fresh UUID.
 */
package jp.co.valvilio.ichiba.feature.search.state

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "This is just wrapper")
class LazyStore :
    Lazy<Store> {
    @Volatile
    private var cachedStore: Store? = null

    private val lock = this

    @Volatile
    private var storeUuid: StoreUUID = StoreUUID.create()

    // A reusable UUID keeps its store; otherwise the old state moves into a store under a fresh UUID.
    private val initializer = {
        if (storeUuid.reuse) {
            Store.getOrCreate(storeUuid)
        } else {
            // This is null when no store is registered yet, and the new store then starts from an
            // empty SearchState.
            val oldStore = Store.find(storeUuid)?.let {
                it.state
            }
            val newStoreUUID = StoreUUID.create()
            // This runs inside the lock and clears cachedStore, which value sets again right
            // after.
            setStoreUuid(newStoreUUID)
            Store.getOrCreate(newStoreUUID, oldStore)
        }
    }

    override val value: Store
        get() {
            val localCachedStore = cachedStore
            if (localCachedStore != null) return localCachedStore

            return synchronized(lock) {
                val storeUnderLock = cachedStore
                if (storeUnderLock != null) {
                    storeUnderLock
                } else {
                    initializer().also { cachedStore = it }
                }
            }
        }

    fun setStoreUuid(value: StoreUUID) {
        storeUuid = value
        cachedStore = null
    }

    fun getStoreUuid(): StoreUUID = storeUuid

    override fun isInitialized(): Boolean = cachedStore != null
}
