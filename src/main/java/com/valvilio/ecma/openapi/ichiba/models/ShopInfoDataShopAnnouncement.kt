/*
 * Carries a shop announcement's title and message, read from same-named JSON keys and made
 * Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class ShopInfoDataShopAnnouncement(
    @Json(name="title") val title: String? = null,
    @Json(name="message") val message: String? = null
): Parcelable
