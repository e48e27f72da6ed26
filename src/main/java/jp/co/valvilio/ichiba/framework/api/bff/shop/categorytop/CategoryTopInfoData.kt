/*
 * Holds the category set list, medama list and category tree from the response's data part, all
 * nullable. Its two checks feed CategoryTopInfo's availability test.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.set.CategorySetListItem
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTree

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTopInfoData(
    @SerializedName("categorySetList") val categorySetList: List<CategorySetListItem?>? = null,
    @SerializedName("medamaCategoryList") val medamaCategoryList: List<MedamaCategoryListItem?>? = null,
    @SerializedName("categoryTree") val categoryTree: CategoryTree? = null
) : Parcelable {

    fun hasMedamaCategory() = !medamaCategoryList.isNullOrEmpty()

    /**
     * This is true if the tree has at least one root category or the set list is non-empty. A null
     * tree counts as empty, and medama items are not considered.
     */
    fun hasShopCategory() = !(categoryTree?.rootCategories.isNullOrEmpty() && categorySetList.isNullOrEmpty())
}
