/*
 * Gson-mapped parcelable holder for one image URL, which defaults to null.
 */
package jp.co.valvilio.ichiba.bff.ranking.item

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediumImageUrlsItem(

	@SerializedName("imageUrl")
	val imageUrl: String? = null
) : Parcelable
