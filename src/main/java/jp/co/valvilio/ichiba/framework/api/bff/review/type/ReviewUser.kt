package jp.co.valvilio.ichiba.framework.api.bff.review.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Who write reviews
 */
@Suppress("MagicNumber")
@Parcelize
sealed class ReviewUser(val apiValue: Int) : Parcelable {
    /**
     * All reviews user
     */
    object AllUser : ReviewUser(0)

    /**
     * Buyer reviews
     */
    object Buyer : ReviewUser(1)

    companion object {
        /**
         * Parse value to ReviewUser type
         * @value: int value from BFF
         * @return ReviewUser
         */
        fun parse(value: Int?): ReviewUser? = when (value) {
            // Null and any value other than 0 or 1 map to null, so unknown BFF values never become
            // a user type.
            AllUser.apiValue -> AllUser
            Buyer.apiValue -> Buyer
            else -> null
        }
    }
}
