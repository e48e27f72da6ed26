/*
 * Holds a parcelable response parsed by Gson that carries category top data, an error, or both.
 * The getters pass through the data's lists and tree, giving null whenever data is null. The
 * availability check combines the data's two category checks.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.set.CategorySetListItem
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTree

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTopInfo(
    @SerializedName("data") val data: CategoryTopInfoData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable {

    fun hasError() = error != null

    val categorySetList: List<CategorySetListItem?>?
        get() = data?.categorySetList

    val medamaCategoryList: List<MedamaCategoryListItem?>?
        get() = data?.medamaCategoryList

    val categoryTree: CategoryTree?
        get() = data?.categoryTree

    /**
     * This is true only when data exists and has shop or medama categories. For example, if data
     * is null, both sides are true, so the result is false.
     */
    fun isCategoryTopAvailable() = !(data?.hasShopCategory() != true && data?.hasMedamaCategory() != true)
}
