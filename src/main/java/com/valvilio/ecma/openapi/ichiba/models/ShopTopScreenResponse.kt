package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * @param status ステータス
 */
@Parcelize
public data class ShopTopScreenResponse(
        @Json(name="status")
		public val status: String,
        @Json(name="body")
		public val body: ShopTopScreenResponseBody? = null
) : Parcelable
