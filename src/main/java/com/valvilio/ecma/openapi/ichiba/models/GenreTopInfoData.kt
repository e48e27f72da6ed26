/*
 * Holds the optional navigation parts of genre top info data, which stay null when not given.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class GenreTopInfoData(
   @Json(name = "navigationParts") val navigationParts: GenreTopInfoDataNavigationParts? = null,
) : Parcelable
