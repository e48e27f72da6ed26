/*
 * Carries the response's hits and offset as Gson reads them; either stays null when the JSON omits
 * it.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Meta(
    @field:SerializedName("hits")
    val hits: Int? = null,

    @field:SerializedName("offset")
    val offset: Int? = null
) : Parcelable
