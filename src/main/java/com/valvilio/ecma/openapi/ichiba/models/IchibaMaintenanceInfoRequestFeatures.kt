package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 個別リクエスト項目
 *
 */
@Parcelize
public data class IchibaMaintenanceInfoRequestFeatures(    @param:Json(name = "maintenanceInfo") public val maintenanceInfo: IchibaMaintenanceInfoRequestFeaturesMaintenanceInfo? = null): Parcelable
