/*
 * Supplies the params object of HomescreenV5AppSuperDealContentsInfoParam: an optional
 * superDealDispCid string and an optional integer count, both null by default.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class HomescreenV5AppSuperDealContentsInfoReqParam(
  @Json(name = "superDealDispCid") public val superDealDispCid: String? = null,
  @Json(name = "count") public val count: Int? = null,
) : Parcelable
