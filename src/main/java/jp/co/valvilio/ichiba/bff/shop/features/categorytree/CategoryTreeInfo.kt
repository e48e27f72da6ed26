/*
 * Top-level response that carries a data part or an error. categoryTree reaches through data, and
 * hasError() reports whether the error field is set.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categorytree

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTreeInfo(

	@field:SerializedName("data")
	val data: CategoryTreeData? = null,

	@field:SerializedName("error")
	val error: BFFFeatureError? = null
) : Parcelable {
	/**
	 * Null when data is missing or when data holds no tree.
	 */
	val categoryTree: CategoryTree?
		get() = data?.categoryTree

	/**
	 * A response with neither data nor error counts as no error, yet its categoryTree is null.
	 */
	fun hasError(): Boolean = error != null
}
