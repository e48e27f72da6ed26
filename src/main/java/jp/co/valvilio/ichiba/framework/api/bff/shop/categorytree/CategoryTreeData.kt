/*
 * Wraps the JSON object under categoryTree; the field stays null when that key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTreeData(
    @SerializedName("categoryTree")
    val categoryTree: CategoryTree? = null
) : Parcelable
