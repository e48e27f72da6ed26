/*
 * Exposes the guest and user token access settings, where each getter returns a fixed constant and
 * the context goes unread.
 */
package jp.co.valvilio.ichiba.framework.environment.token

import android.content.Context

class RaeTokenConfigPreferences(context: Context) {

    val guestRaeTokenAccess: GuestRaeTokenAccess
        get() {
            return GuestRaeTokenAccess.NinetyDays
        }

    val userRaeTokenAccess: UserRaeTokenAccess
        get() {
            return UserRaeTokenAccess.ThirtyDays
        }

}
