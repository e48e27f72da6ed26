package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so a body missing keys still builds; callers must null-check. Wire
 * keys come from ApiFieldName, not property names.
 */
@Parcelize
data class ProductSearchInfoResponseBodyData(
    @ApiFieldName(name = "count")
    val count: Int? = null,
    @ApiFieldName(name = "page")
    val page: Int? = null,
    @ApiFieldName(name = "first")
    val first: Int? = null,
    @ApiFieldName(name = "last")
    val last: Int? = null,
    @ApiFieldName(name = "hits")
    val hits: Int? = null,
    @ApiFieldName(name = "pageCount")
    val pageCount: Int? = null,
    @ApiFieldName(name = "products")
    val products: List<ProductsItemsProductSearchInfoResponse>? = null,
    @ApiFieldName(name = "genreInformation")
    val genreInformation: GenreInformationProductSearchInfoResponse? = null
) : Parcelable
