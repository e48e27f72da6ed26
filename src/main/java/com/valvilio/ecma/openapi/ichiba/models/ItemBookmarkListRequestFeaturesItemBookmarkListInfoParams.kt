package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parameters of the bookmark item list.
 *
 * @property ncpPointsFlag Flag of points.
 * @property couponFlag Flag of coupon.
 * @property hits Number of hits.
 * @property sort Sorting.
 * @property itemType Item type.
 * @property shopId Shop ID.
 * @property listId Bookmark list ID.
 * @property offset Offset of the items.
 * @property prefectureId Prefecture ID.
 */
@Parcelize
data class ItemBookmarkListRequestFeaturesItemBookmarkListInfoParams(
    @Json(name = "ncpPointsFlag")
    val ncpPointsFlag: Boolean? = null,
    @Json(name = "couponFlag")
    val couponFlag: Boolean? = null,
    @Json(name = "hits")
    val hits: Int? = null,
    @Json(name = "sort")
    val sort: Int? = null,
    @Json(name = "itemType")
    val itemType: Int? = null,
    @Json(name = "shopId")
    val shopId: Int? = null,
    @Json(name = "listId")
    val listId: Int? = null,
    @Json(name = "offset")
    val offset: Int? = null,
    @Json(name = "prefectureId")
    val prefectureId: Int? = null
) : Parcelable
