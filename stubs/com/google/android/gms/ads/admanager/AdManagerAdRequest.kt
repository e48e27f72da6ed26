/*
 * Stand-in for the Google Ad Manager request of play-services-ads (the served play-services-ads-lite
 * 19.0.1 predates it): a request that carries its custom targeting.
 */
package com.google.android.gms.ads.admanager

class AdManagerAdRequest private constructor(val customTargeting: Map<String, String?>) {

    class Builder {
        private val customTargeting = linkedMapOf<String, String?>()

        fun addCustomTargeting(key: String, value: String?): Builder = apply { customTargeting[key] = value }

        fun build(): AdManagerAdRequest = AdManagerAdRequest(customTargeting.toMap())
    }
}
