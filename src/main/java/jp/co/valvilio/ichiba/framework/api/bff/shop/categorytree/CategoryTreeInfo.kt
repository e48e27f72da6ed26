/*
 * Holds a parsed CategoryTree BFF response, where data, error or both may be set, and exposes the
 * tree and an error check.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

/**
 * Data class for the response data of CategoryTree BFF
 */
@Parcelize
data class CategoryTreeInfo(
    @SerializedName("data") val data: CategoryTreeData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable {

    /**
     * Null when data is absent or carries no tree.
     */
    val tree: CategoryTree?
        get() {
            return data?.categoryTree
        }

    /**
     * Checks only error, so it is true even when data is also present.
     */
    fun hasError(): Boolean {
        return error != null
    }
}
