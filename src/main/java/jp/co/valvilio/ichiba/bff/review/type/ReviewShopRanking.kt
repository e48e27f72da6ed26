/*
 * Fixed set of six shop rating categories numbered 1 to 6, each a parcelable singleton. No lookup
 * from a number is defined here.
 */
package jp.co.valvilio.ichiba.bff.review.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReviewShopRanking(val number: Int) : Parcelable {

    @Parcelize
    object AssortmentRating : ReviewShopRanking(1)

    @Parcelize
    object DeliveryRating : ReviewShopRanking(2)

    @Parcelize
    object PaymentMethodRating : ReviewShopRanking(3)

    @Parcelize
    object InformationRating : ReviewShopRanking(4)

    @Parcelize
    object PackagingRating : ReviewShopRanking(5)

    @Parcelize
    object CommunicationRating : ReviewShopRanking(6)
}
