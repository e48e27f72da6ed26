package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * ポイント投資情報(v2)
 *
 * @param include アプリから必要なNameのみリクエストする場合に指定
 * @param exclude アプリから不要なNameを除外する時に指定
 */

@Parcelize
data class IchibaAppMemberPointInfoV2RequestFeaturesMemberPointInvestInfo(

    @Json(name = "include")
    val include: kotlin.collections.List<String>? = null,

    @Json(name = "exclude")
    val exclude: kotlin.collections.List<String>? = null

) : Parcelable
