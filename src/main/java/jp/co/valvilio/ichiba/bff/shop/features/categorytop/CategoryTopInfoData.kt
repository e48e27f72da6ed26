/*
 * Holds the category-top payload that Gson reads from the categorySetList, medamaCategoryList and
 * categoryTree keys, and can be passed between Android components as a Parcelable. Its two checks
 * tell callers whether each kind of category section has content.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categorytop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.shop.features.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.set.CategorySetListItem
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTree

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTopInfoData(
    @SerializedName("categorySetList")
    val categorySetList: List<CategorySetListItem?>? = null,
    @SerializedName("medamaCategoryList")
    val medamaCategoryList: List<MedamaCategoryListItem?>? = null,
    @SerializedName("categoryTree")
    val categoryTree: CategoryTree? = null
) : Parcelable {

    /**
     * 目玉カテゴリがあるかどうか
     */
    fun hasMedamaCategory(): Boolean {
        // A null list and an empty list both give false; a list holding only null entries still
        // gives true.
        return if (medamaCategoryList == null) {
            false
        } else {
            medamaCategoryList.isNotEmpty()
        }
    }

    /**
     * 店舗独自のカテゴリのリストを獲得できるかどうか
     */
    fun hasShopCategory(): Boolean {
        val categorySetListIsNotEmpty = !categorySetList.isNullOrEmpty()
        // The `== true` turns a missing tree or missing rootCategories into false.
        val categoryTreeIsNotEmpty =
            categoryTree?.rootCategories?.isNotEmpty() == true
        return categorySetListIsNotEmpty || categoryTreeIsNotEmpty
    }
}
