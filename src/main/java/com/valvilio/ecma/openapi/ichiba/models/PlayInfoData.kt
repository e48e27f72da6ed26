/*
 * Holds a titled list of banners with its update time, as Moshi reads it from JSON; any field may
 * be null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import java.time.OffsetDateTime

/**
 * Parcelize writes the OffsetDateTime as Serializable, since that class implements Serializable.
 */
@Parcelize
data class PlayInfoData(

    /* Timestamp of data update in UTC */
    @Json(name = "lastUpdatedUtc")
    val lastUpdatedUtc: OffsetDateTime? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "banners")
    val banners: List<PlayInfoListItemsInner>? = null,

) : Parcelable
