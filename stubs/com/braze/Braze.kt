/*
 * Stand-in for the Braze SDK's entry point (not served by any registry). It keeps the current
 * user, the push token and the logged custom events in memory; nothing is sent anywhere.
 */
package com.braze

import android.content.Context
import com.braze.models.outgoing.BrazeProperties

class Braze private constructor() {

    /** The user set by the last changeUser, or null before any. */
    var currentUser: BrazeUser? = null
        private set

    var registeredPushToken: String? = null

    /** The custom events logged so far, in order, with their properties. */
    val loggedCustomEvents: MutableList<Pair<String, BrazeProperties?>> = mutableListOf()

    fun changeUser(userId: String) {
        if (currentUser?.userId != userId) {
            currentUser = BrazeUser(userId)
        }
    }

    /** The stand-in keeps no in-app messages, so a refresh request has nothing to load. */
    fun requestInAppMessageRefresh() {
    }

    fun logCustomEvent(eventName: String) {
        logCustomEvent(eventName, null)
    }

    fun logCustomEvent(eventName: String, properties: BrazeProperties?) {
        loggedCustomEvents.add(eventName to properties)
    }

    companion object {
        private var instance: Braze? = null

        /** One instance per process, as with the SDK. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Braze = instance ?: Braze().also { instance = it }
    }
}
