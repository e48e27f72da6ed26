/*
 * Gson-mapped parcelable ranking payload; every field defaults to null, and items may also contain
 * null entries, so both levels need checks.
 */
package jp.co.valvilio.ichiba.bff.ranking.item

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(

	@SerializedName("lastBuildDate")
	val lastBuildDate: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("items")
	val items: List<RankingItem?>? = null
) : Parcelable
