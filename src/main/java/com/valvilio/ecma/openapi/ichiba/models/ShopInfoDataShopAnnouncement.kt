package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so callers must handle either being absent.
 */
@Parcelize
public data class ShopInfoDataShopAnnouncement(
    @ApiFieldName(name="title") val title: String? = null,
    @ApiFieldName(name="message") val message: String? = null
): Parcelable
