/*
 * Wraps the content-info filter so that it sits under the features JSON key.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the parcel code for the nested field, which works because that field's type
 * is also Parcelable.
 */
@Parcelize
public data class DiscoveryRequestFeatures(
    @Json(name = "discoveryContentInfo")
    public val discoveryContentInfo: DiscoveryRequestFeaturesDiscoveryContentInfo? = null,
) : Parcelable
