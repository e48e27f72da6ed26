/*
 * Wraps the categoryTree JSON object as the middle layer between CategoryTreeInfo and
 * CategoryTree.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytree

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTreeData(

    @SerializedName("categoryTree") val categoryTree: CategoryTree? = null

) : Parcelable
