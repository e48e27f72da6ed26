/*
 * Wraps the category tree found under the "categoryTree" JSON key, and is null when that key is
 * missing.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categorytree

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTreeData(

	@field:SerializedName("categoryTree")
	val categoryTree: CategoryTree? = null
) : Parcelable
