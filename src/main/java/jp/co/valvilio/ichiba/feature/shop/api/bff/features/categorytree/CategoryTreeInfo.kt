/*
 * Models a response envelope that holds data or error, where categoryTree is a shortcut into data.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytree

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTreeInfo(

    @SerializedName("data")
    val data: CategoryTreeData? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null

) : Parcelable {
    /**
     * It is computed on each read and is not parceled, and it yields null when data or its tree is
     * absent.
     */
    @IgnoredOnParcel val categoryTree: CategoryTree? get() = data?.categoryTree
}
