/*
 * Holds super deal request options, which Moshi maps from the JSON keys params, include and
 * exclude.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * All three fields default to null.
 */
@Parcelize
data class IchibaAppHomeScreenRequestFeaturesSuperDealContentsInfo (
	@Json(name = "params")
	val params: IchibaAppHomeScreenRequestFeaturesSuperDealContentsInfoParams? = null,
	@Json(name = "include")
	val include: List<String>? = null,
	@Json(name = "exclude")
	val exclude: List<String>? = null
) : Parcelable
