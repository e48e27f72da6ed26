package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * 取得データセット種別
 *
 * @param benefitsCalculationInfo 特典情報種別設定
 */
@Parcelize
public data class BenefitsCalculationV2RequestFeatures(
    @ApiFieldName(name = "benefitsCalculationInfo")
    public val benefitsCalculationInfo: BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfo? =
        null,
) : Parcelable
