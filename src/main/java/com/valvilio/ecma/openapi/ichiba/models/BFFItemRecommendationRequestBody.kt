package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Description : リクエストボディ
 */
@Parcelize
public data class BFFItemRecommendationRequestBody(
  @Json(name = "common")
  public val common: IchibaAppMemberPointInfoRequestCommon? = null,
  @Json(name = "features")
  public val features: BFFItemRecommendationRequestFeatures? = null,
) : Parcelable
