package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 特典情報種別設定
 *
 * @param params プロパティ
 * @param include 含まれる特典の情報
 * @param exclude 除外される特典の情報
 */
@Parcelize
public data class BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfo(
    @Json(name = "params")
    public val params: BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfoParams? = null,
    @Json(name = "include")
    public val include: List<String>? = null,
    @Json(name = "exclude")
    public val exclude: List<String>? = null,
) : Parcelable
