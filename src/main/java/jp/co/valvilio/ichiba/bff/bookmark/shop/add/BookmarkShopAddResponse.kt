/*
 * Gson-mapped reply that Parcelize lets pass through a Parcel. Missing JSON keys leave its fields
 * null.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property type, including Body, must itself be parcelable.
 */
@Parcelize
data class BookmarkShopAddResponse(
	@SerializedName("body")
	val body: Body? = null,

	@SerializedName("status")
	val status: String? = null
) : Parcelable
