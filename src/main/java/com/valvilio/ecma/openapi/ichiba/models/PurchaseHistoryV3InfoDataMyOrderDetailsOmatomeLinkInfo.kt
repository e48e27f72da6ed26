/*
 * Holds the three omatome link strings, read from JSON by Moshi and parcelable for Android.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Each string defaults to null independently of the others.
 */
@Parcelize
data class PurchaseHistoryV3InfoDataMyOrderDetailsOmatomeLinkInfo(
    @Json(name = "omatomeAppLinkUrl")
    val omatomeAppLinkUrl: String? = null,
    @Json(name = "omatomePackageName")
    val omatomePackageName: String? = null,
    @Json(name = "omatomePlayStoreUrl")
    val omatomePlayStoreUrl: String? = null
) : Parcelable
