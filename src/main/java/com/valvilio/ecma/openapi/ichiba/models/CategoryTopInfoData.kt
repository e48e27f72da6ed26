package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * APIから取得したカテゴリーデータ
 * @param medamaCategoryList 目玉カテゴリーリスト
 * @param categorySetList カテゴリーセットリスト
 * @param categoryTree カテゴリーツリー
 */
@Parcelize
data class CategoryTopInfoData(
    @Json(name = "medamaCategoryList")
    val medamaCategoryList: List<CategoryTopInfoDataMedamaCategoryList>? = null,

    @Json(name = "categorySetList")
    val categorySetList: List<CategoryTopInfoDataCategorySetList>? = null,

    @Json(name = "categoryTree")
    val categoryTree: CategoryTree? = null
) : Parcelable
