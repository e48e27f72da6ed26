/*
 * Parcelable enum of access-token scopes, so its values can travel in Intents and Bundles.
 */
package jp.co.valvilio.ichiba.framework.environment.token

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class RaeTokenAccess(val scope: String) : Parcelable {
    /**
     * toString is overridden to prefix the scope with "Scope: ".
     */
    ThirtyDays("30days@Access") {
        override fun toString(): String {
            return "Scope: $scope"
        }
    };

    companion object {
        /**
         * Any scope, including null, maps to ThirtyDays.
         */
        fun parse(scope: String?): RaeTokenAccess {
            return ThirtyDays
        }
    }
}
