/*
 * Parcelable pair of an integer code and a message read by Gson.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so an empty JSON object still maps.
 */
@Parcelize
data class Status(

	@SerializedName("code")
	val code: Int? = null,

	@SerializedName("message")
	val message: String? = null
) : Parcelable
