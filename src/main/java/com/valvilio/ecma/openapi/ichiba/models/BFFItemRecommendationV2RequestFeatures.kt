package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Description : レコメンド情報リクエスト
 */
@Parcelize
public data class BFFItemRecommendationV2RequestFeatures(
  @ApiFieldName(name = "itemRecommendationInfo")
  public val itemRecommendationInfo: FeatureItemRecommendationV2Info? = null,
) : Parcelable
