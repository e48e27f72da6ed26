/*
 * Chooses whose reviews to include, all users or only buyers, and carries it as the integer the
 * API uses. parse turns such an integer back into its object.
 */
package jp.co.valvilio.ichiba.bff.review.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmStatic

sealed class ReviewUser(
    val apiValue: Int
) : Parcelable {
    @Parcelize
    object AllUser : ReviewUser(apiValue = 0)

    @Parcelize
    object Buyer : ReviewUser(apiValue = 1)

    companion object {
        @JvmStatic
        fun parse(value: Int?): ReviewUser? {
            val valueOfCondition = when (value) {
                AllUser.apiValue -> AllUser
                Buyer.apiValue -> Buyer
                else -> null
            }
            return valueOfCondition
        }
    }
}
