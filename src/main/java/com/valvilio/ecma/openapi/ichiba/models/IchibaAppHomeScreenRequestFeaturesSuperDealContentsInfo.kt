package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All three fields default to null, so a no-argument instance carries no params, include or
 * exclude lists.
 */
@Parcelize
data class IchibaAppHomeScreenRequestFeaturesSuperDealContentsInfo (
	@ApiFieldName(name = "params")
	val params: IchibaAppHomeScreenRequestFeaturesSuperDealContentsInfoParams? = null,
	@ApiFieldName(name = "include")
	val include: List<String>? = null,
	@ApiFieldName(name = "exclude")
	val exclude: List<String>? = null
) : Parcelable
