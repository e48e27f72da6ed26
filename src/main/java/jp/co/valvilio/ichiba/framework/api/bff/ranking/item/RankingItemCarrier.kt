/*
 * Maps the integer carrier code used by the API to one of two Parcelable singletons, and back
 * through apiValue.
 */
package jp.co.valvilio.ichiba.framework.api.bff.ranking.item

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Where the target item is coming from
 */
sealed class RankingItemCarrier(val apiValue: Int) : Parcelable {
    @Parcelize
    object PC : RankingItemCarrier(0)
    @Parcelize
    object Mobile : RankingItemCarrier(1)

    companion object {
        /**
         * Returns null for a null code or any code other than 0 or 1; for example, parse(1) gives
         * Mobile and parse(5) gives null.
         */
        fun parse(value: Int?): RankingItemCarrier? {
            return when (value) {
                PC.apiValue -> PC
                Mobile.apiValue -> Mobile
                else -> null
            }
        }
    }
}
