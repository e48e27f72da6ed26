package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Description : リクエストボディ
 */
@Parcelize
public data class BFFItemRecommendationRequestBody(
  @ApiFieldName(name = "common")
  public val common: IchibaAppMemberPointInfoRequestCommon? = null,
  @ApiFieldName(name = "features")
  public val features: BFFItemRecommendationRequestFeatures? = null,
) : Parcelable
