/*
 * Maps integer carrier codes to the PC (0) and Mobile (1) singletons; parse returns null for null
 * or any other code, so callers must handle unknown values.
 */
package jp.co.valvilio.ichiba.bff.ranking.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class RankingItemCarrier(val apiValue: Int):Parcelable{

    companion object{
        fun parse(value: Int?): RankingItemCarrier?{
            return when(value) {
                PC.apiValue -> PC
                Mobile.apiValue -> Mobile
                else -> null
            }
        }
    }

    @Parcelize
    object PC: RankingItemCarrier(0)

    @Parcelize
    object Mobile: RankingItemCarrier(1)

}
