/*
 * Enumerates guest token access settings as a parcelable enum with one constant, pairing a scope
 * string with a time-to-live in seconds.
 */
package jp.co.valvilio.ichiba.framework.environment.token

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.concurrent.TimeUnit

@Parcelize
enum class GuestRaeTokenAccess(val scope: String, val ttl: Long) : Parcelable {
    /**
     * The ttl is 7,776,000 seconds halved, giving 3,888,000.
     */
    NinetyDays("90days@Access", TimeUnit.DAYS.toSeconds(90) / 2);

    override fun toString(): String {
        return "Scope: $scope"
    }

    companion object {
        fun parse(scope: String): GuestRaeTokenAccess {
            // Returns NinetyDays whatever scope string is passed.
            return NinetyDays
        }
    }
}
