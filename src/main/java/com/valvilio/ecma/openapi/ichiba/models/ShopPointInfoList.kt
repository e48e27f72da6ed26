package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelize builds the parcel code from these constructor properties, in declaration order.
 */
@Parcelize
data class ShopPointInfoList (
        @ApiFieldName(name = "campaignId") val campaignId: Int,
        @ApiFieldName(name = "campaignName") val campaignName: String,
        @ApiFieldName(name = "pointSellType") val pointSellType: Int,
        @ApiFieldName(name = "userRank") val userRank: Int,
        @ApiFieldName(name = "startTime") val startTime: OffsetDateTime,
        @ApiFieldName(name = "endTime") val endTime: OffsetDateTime,
        @ApiFieldName(name = "pointRate") val pointRate: Int,
        @ApiFieldName(name = "timeStamp") val timeStamp: OffsetDateTime
) : Parcelable {

    /**
     * 0 means the parcel carries no file descriptors; no field here holds one.
     */
    override fun describeContents(): Int {
        return 0
    }
}
