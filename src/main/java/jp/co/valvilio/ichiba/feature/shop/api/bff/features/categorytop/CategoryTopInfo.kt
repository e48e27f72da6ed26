/*
 * Parcelable, Gson-mapped wrapper for the category top response, holding an optional data payload
 * and an optional BFFFeatureError, both defaulting to null.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytree.CategoryTree
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class CategoryTopInfo(
    @SerializedName("data")
    val data: CategoryTopInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable {

    /**
     * Shortcut to the nested tree; null when data is missing or carries no tree.
     */
    val categoryTree: CategoryTree?
        get() = data?.categoryTree
}
