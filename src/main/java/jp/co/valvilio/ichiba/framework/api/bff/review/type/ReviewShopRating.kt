/*
 * Defines six Parcelable singletons, each with a fixed number from 1 to 6. It has no parse helper,
 * so turning a number back into a rating is done elsewhere.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The numbers are distinct, so number picks out exactly one object.
 */
sealed class ReviewShopRating(val number: Int) : Parcelable {
    @Parcelize
    object AssortmentRating : ReviewShopRating(1)

    @Parcelize
    object DeliveryRating : ReviewShopRating(2)

    @Parcelize
    object PaymentMethodRating : ReviewShopRating(3)

    @Parcelize
    object InformationRating : ReviewShopRating(4)

    @Parcelize
    object PackagingRating : ReviewShopRating(5)

    @Parcelize
    object CommunicationRating : ReviewShopRating(6)
}
