package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ApiFieldName

/**
 * shopBookmarkInfo defaults to null, so BFFShopBookmarkListRequestFeatures() carries no bookmark
 * info.
 */
@Parcelize data class BFFShopBookmarkListRequestFeatures (

    @ApiFieldName(name = "shopBookmarkInfo")
    val shopBookmarkInfo: FeatureShopBookmarkInfo? = null
) : Parcelable
