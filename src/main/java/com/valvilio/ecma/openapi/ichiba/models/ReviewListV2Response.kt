package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/**
 * Review list response object
 * @property status Response status of the request
 */
@Parcelize
data class ReviewListV2Response(

    /**
     * Response status of the request
     */
    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: ReviewListV2ResponseBody? = null
) : Parcelable
