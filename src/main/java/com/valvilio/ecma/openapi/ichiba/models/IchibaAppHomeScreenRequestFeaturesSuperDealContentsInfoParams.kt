package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * スーパーデールの追加パラメータを指定できます。
 *
 * @property superDealDispCid スーパーデールの絞り込み条件を指定に使用するクエリパラメータです。
 * @property count スーパーデールアプリ用商品一覧から取得するデータ件数です。
 */
@Parcelize
data class IchibaAppHomeScreenRequestFeaturesSuperDealContentsInfoParams (
	@Json(name = "superDealDispCid")
	val superDealDispCid: String? = null,
	@Json(name = "count")
	val count: Int? = null
) : Parcelable
