package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a body missing keys still builds; callers must null-check. Wire
 * keys come from @Json, not property names.
 */
@Parcelize
data class ProductSearchInfoResponseBodyData(
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "page")
    val page: Int? = null,
    @Json(name = "first")
    val first: Int? = null,
    @Json(name = "last")
    val last: Int? = null,
    @Json(name = "hits")
    val hits: Int? = null,
    @Json(name = "pageCount")
    val pageCount: Int? = null,
    @Json(name = "products")
    val products: List<ProductsItemsProductSearchInfoResponse>? = null,
    @Json(name = "genreInformation")
    val genreInformation: GenreInformationProductSearchInfoResponse? = null
) : Parcelable
