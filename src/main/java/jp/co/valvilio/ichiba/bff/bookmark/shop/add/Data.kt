/*
 * Pairs a MetaData record with a structured Status object, unlike the plain status string in
 * BookmarkShopAddResponse.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(

	@SerializedName("data")
	val metaData: MetaData? = null,

	@SerializedName("status")
	val status: Status? = null
) : Parcelable
