/*
 * Mutable holder for one tracker's session and screen context, such as session timing, location,
 * login method and the current activity, with enums parsed from stored names.
 */
package com.valvilio.tech.mobile.analytics

import android.app.Activity
import android.location.Location
import java.lang.ref.WeakReference
import java.util.Date

class TrackerState {
    var expireTime = Date()
    var sessionId: String? = null
    var region = ""
    var locale = ""
    var lastPath = ""
    var referrer: String? = null
    var tracked = false
    var startTime = Date()
    var timestamp = Date()
    var location: Location? = null
    var lastSeen = Date()
    var authMethod: AuthMethod? = null
    var count = 0
    var lastEvent: String? = null
    var scope: ScopeType? = null
    /**
     * Weak so the state never keeps a finished activity alive; get may return null.
     */
    var activityRef: WeakReference<Activity>? = null
    var screenName: String? = null
    var title: String? = null
    var category: String? = null

    enum class AuthMethod {
        password, one_tap_login;

        companion object {
            fun parse(name: String?): AuthMethod? {
                // Null gives null, but a non-null name must match exactly, e.g. "password"; any
                // other text makes valueOf throw IllegalArgumentException.
                return name?.let { AuthMethod.valueOf(it) }
            }
        }
    }

    enum class ScopeType {
        single, all;

        companion object {
            fun parse(name: String?): ScopeType? {
                return name?.let { ScopeType.valueOf(it) }
            }
        }
    }
}
