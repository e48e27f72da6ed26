package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/**
 * Review list response object
 * @property status Response status of the request
 */
@Parcelize
data class ReviewListV2Response(

    /**
     * Response status of the request
     */
    @ApiFieldName(name = "status")
    val status: String,

    @ApiFieldName(name = "body")
    val body: ReviewListV2ResponseBody? = null
) : Parcelable
