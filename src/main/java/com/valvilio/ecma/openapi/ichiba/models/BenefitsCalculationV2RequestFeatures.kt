package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 取得データセット種別
 *
 * @param benefitsCalculationInfo 特典情報種別設定
 */
@Parcelize
public data class BenefitsCalculationV2RequestFeatures(
    @Json(name = "benefitsCalculationInfo")
    public val benefitsCalculationInfo: BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfo? =
        null,
) : Parcelable
