package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * @property infoMessages お知らせ情報
 * @property appEmergency アプリ緊急情報
 * @property footerEmergency フッター緊急情報
 */
@Parcelize
public data class MaintenanceInfoData(
    @Json(name = "infoMessages") val infoMessages: List<MaintenanceInfoDataItemsInner>? = null,
    @Json(name = "appEmergency") val appEmergency: List<MaintenanceInfoDataItemsInner>? = null,
    @Json(name = "footerEmergency") val footerEmergency: List<MaintenanceInfoDataItemsInner>? = null
) : Parcelable
