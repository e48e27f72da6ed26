/*
 * Holds one point-campaign entry decoded from JSON by Moshi, with each property bound to its key
 * through @Json, and made Parcelable by @Parcelize so Android components can pass it.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShopPointInfoList (
        @Json(name = "campaignId") val campaignId: Int,
        @Json(name = "campaignName") val campaignName: String,
        @Json(name = "pointSellType") val pointSellType: Int,
        @Json(name = "userRank") val userRank: Int,
        @Json(name = "startTime") val startTime: OffsetDateTime,
        @Json(name = "endTime") val endTime: OffsetDateTime,
        @Json(name = "pointRate") val pointRate: Int,
        @Json(name = "timeStamp") val timeStamp: OffsetDateTime
) : Parcelable {

    /**
     * Returning 0 declares that the parcel carries no file descriptors, because the
     * CONTENTS_FILE_DESCRIPTOR bit is not set.
     */
    override fun describeContents(): Int {
        return 0
    }
}
