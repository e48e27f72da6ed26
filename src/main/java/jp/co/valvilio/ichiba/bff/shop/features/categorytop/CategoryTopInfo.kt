/*
 * Holds a category-top response that Gson fills from the "data" and "error" keys, either of which
 * may be absent and so stay null. Getters expose parts of the payload, and two checks report
 * whether an error is present and whether any category content exists.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categorytop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.set.CategorySetListItem
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTree
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTopInfo(

    @SerializedName("data")
    val data: CategoryTopInfoData? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null

) : Parcelable {

    /**
     * Returns a new list with null entries removed, or null when data or its list is null.
     */
    val categorySetList: List<CategorySetListItem>?
        get() {
            return data?.categorySetList?.filterNotNull()
        }

    val categoryTree: CategoryTree?
        get() {
            return data?.categoryTree
        }

    val medamaCategoryList: List<MedamaCategoryListItem>?
        get() {
            return data?.medamaCategoryList?.filterNotNull()
        }

    /**
     * Checks only that error is present, so data may still be non-null at the same time.
     */
    fun hasError(): Boolean {
        return error != null
    }

    /**
     * Since && binds tighter than ||, this is true when data exists and has shop or medama
     * categories, whatever error holds.
     */
    fun isCategoryTopAvailable() =
        data != null && data.hasShopCategory() || data != null && data.hasMedamaCategory()
}
