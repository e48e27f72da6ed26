package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * @param status ステータス
 */
@Parcelize
public data class ShopTopScreenResponse(
        @ApiFieldName(name="status")
		public val status: String,
        @ApiFieldName(name="body")
		public val body: ShopTopScreenResponseBody? = null
) : Parcelable
