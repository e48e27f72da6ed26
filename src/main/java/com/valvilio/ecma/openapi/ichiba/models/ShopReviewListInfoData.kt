/*
 * Carries an optional review summary and review list. Both default to null, so JSON lacking either
 * key leaves that property null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShopReviewListInfoData (

    @Json(name = "summary") val summary: ShopReviewListInfoDataSummary? = null,
    @Json(name = "reviews") val reviews: List<ShopReviewListInfoDataReviews>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
