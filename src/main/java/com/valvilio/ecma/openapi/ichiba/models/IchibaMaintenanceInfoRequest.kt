package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * メンテナンス情報リクエスト（共通リクエスト項目と個別リクエスト項目）
 *
 */
@Parcelize
public data class IchibaMaintenanceInfoRequest(    @param:Json(name = "common") public val common: IchibaAppMemberPointInfoRequestCommon? = null,
    @param:Json(name = "features") public val features: IchibaMaintenanceInfoRequestFeatures? = null): Parcelable
