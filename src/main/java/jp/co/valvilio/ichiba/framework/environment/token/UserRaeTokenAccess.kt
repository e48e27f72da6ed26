/*
 * Enumerates user token access settings as a parcelable enum with one constant holding a scope
 * string.
 */
package jp.co.valvilio.ichiba.framework.environment.token

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserRaeTokenAccess(val scope: String) : Parcelable {
    ThirtyDays("30days@Access");

    override fun toString(): String {
        return "Scope: $scope"
    }

    companion object {
        fun parse(scope: String): UserRaeTokenAccess {
            // Returns ThirtyDays whatever scope string is passed.
            return ThirtyDays
        }
    }
}
