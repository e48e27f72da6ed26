/*
 * One Gson-mapped price entry where every field defaults to null, with count arriving as a String
 * while price is an Int.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceDetail(@SerializedName("price") val price: Int? = null,
                      @SerializedName("text") val text: String? = null,
                      @SerializedName("type") val type: String? = null,
                      @SerializedName("count") val count: String? = null) : Parcelable
