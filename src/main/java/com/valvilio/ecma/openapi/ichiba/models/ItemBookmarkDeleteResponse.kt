package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * status must always be supplied; body may be absent and defaults to null.
 */
@Parcelize
data class ItemBookmarkDeleteResponse(
    @unnamed.ApiFieldName(name = "status")
    val status: String,
    @unnamed.ApiFieldName(name = "body")
    val body: ItemBookmarkDeleteResponseBody? = null
) : Parcelable
