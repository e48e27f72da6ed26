/*
 * Holds one category set entry. Gson fills the shop id, title and set id from JSON keys of the
 * same name, and each stays null when its key is absent.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categorytop.set

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategorySetListItem(

	@field:SerializedName("shopId")
	val shopId: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("categorySetId")
	val categorySetId: String? = null
) : Parcelable
