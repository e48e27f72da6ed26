package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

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
    @ApiFieldName(name = "ncpPointsFlag")
    val ncpPointsFlag: Boolean? = null,
    @ApiFieldName(name = "couponFlag")
    val couponFlag: Boolean? = null,
    @ApiFieldName(name = "hits")
    val hits: Int? = null,
    @ApiFieldName(name = "sort")
    val sort: Int? = null,
    @ApiFieldName(name = "itemType")
    val itemType: Int? = null,
    @ApiFieldName(name = "shopId")
    val shopId: Int? = null,
    @ApiFieldName(name = "listId")
    val listId: Int? = null,
    @ApiFieldName(name = "offset")
    val offset: Int? = null,
    @ApiFieldName(name = "prefectureId")
    val prefectureId: Int? = null
) : Parcelable
