/*
 * Payload of the category top response, mapped by Gson from three keys; every field is nullable
 * and defaults to null, and both lists may also hold null entries.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytop.set.CategorySetListItem
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytree.CategoryTree
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class CategoryTopInfoData(
    @SerializedName("categorySetList")
    val categorySetList: List<CategorySetListItem?>? = null,
    @SerializedName("medamaCategoryList")
    val medamaCategoryList: List<MedamaCategoryListItem?>? = null,
    @SerializedName("categoryTree")
    val categoryTree: CategoryTree? = null,
) : Parcelable {

    /**
     * False for both a null list and an empty one; a list holding only null entries still counts
     * as non-empty.
     */
    fun hasMedamaCategoryList(): Boolean =
        medamaCategoryList?.isNotEmpty() ?: false
}
