package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Description : レコメンド情報リクエスト
 */
@Parcelize
public data class BFFItemRecommendationRequestFeatures(
  @Json(name = "itemRecommendationInfo")
  public val itemRecommendationInfo: FeatureItemRecommendationInfo? = null,
) : Parcelable
