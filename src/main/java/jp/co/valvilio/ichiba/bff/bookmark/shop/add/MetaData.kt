/*
 * Parcelable record of one entry, holding a shop name, two integer ids, and register and update
 * times kept as unparsed strings.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a missing key leaves its field null.
 */
@Parcelize
data class MetaData(
	@SerializedName("registerTime")
	val registerTime: String? = null,

	@SerializedName("shopName")
	val shopName: String? = null,

	@SerializedName("updateTime")
	val updateTime: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("shopId")
	val shopId: Int? = null
) : Parcelable
