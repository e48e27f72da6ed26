/*
 * Holds one fund entry from point-investment data: its ID, name, principal points and current and
 * earlier performance points, read from JSON by Moshi and passable between Android components as a
 * Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a JSON key that is missing leaves its field null instead of
 * failing.
 */
@Parcelize
data class MemberPointInvestInfoV2DataFunds(
    // ポイント運用のファンドIDです
    @Json(name = "id")
    val id: Int? = null,

    // ファンド名称です
    @Json(name = "name")
    val name: String? = null,

    // 元本のポイント数です
    @Json(name = "principalPoint")
    val principalPoint: Int? = null,

    // 運用成績です
    @Json(name = "performancePoint")
    val performancePoint: Int? = null,

    // 以前の運用成績です
    @Json(name = "previousPerformancePoint")
    val previousPerformancePoint: Int? = null
) : Parcelable
