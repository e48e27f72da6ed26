package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 *
 * @param common アプリ固有共通リクエスト
 * @param features 取得データセット種別<br><br>
 * - `benefitsCalculationInfo` : ポイント計算情報
 */
@Parcelize
public data class BenefitsCalculationV2Request(
    @Json(name = "common") public val common: IchibaAppMemberPointInfoRequestCommon? = null,
    @Json(name = "features") public val features: BenefitsCalculationV2RequestFeatures? =
        null,
) : Parcelable
