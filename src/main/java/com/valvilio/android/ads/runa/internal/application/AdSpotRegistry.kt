/*
 * Keeps ad spot IDs as keys of a map whose values are only ever true, so registering an ID twice
 * still leaves one entry; the companion passes the constructor to SingletonHolder.
 */
package com.valvilio.android.ads.runa.internal.application

import com.valvilio.android.ads.core.lang.SingletonHolder

// Keeps the IDs of ad spots that have been registered.
class AdSpotRegistry {
    private val spots: HashMap<String, Boolean> = HashMap()

    fun register(adSpotID: String) {
        spots[adSpotID] = true
    }

    /**
     * Returns true only when the ID was present, so removing the same ID a second time returns
     * false.
     */
    fun remove(adSpotID: String): Boolean {
        if (spots.containsKey(adSpotID)) {
            spots.remove(adSpotID)
            return true
        }

        return false
    }

    fun isRegistered(adSpotID: String): Boolean {
        return spots.containsKey(adSpotID)
    }

    companion object : SingletonHolder<AdSpotRegistry>(::AdSpotRegistry)
}
