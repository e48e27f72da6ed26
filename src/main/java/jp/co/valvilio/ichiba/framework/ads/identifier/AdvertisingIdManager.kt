package jp.co.valvilio.ichiba.framework.ads.identifier

/**
 * Suspends, so it must be called from a coroutine; it returns nothing.
 */
interface AdvertisingIdManager {
    /**
     * Refresh the advertising ID
     */
    suspend fun refreshAdvertisingId()
}
