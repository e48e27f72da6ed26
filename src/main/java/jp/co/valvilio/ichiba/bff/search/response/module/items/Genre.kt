/*
 * Carries a genre's id and name from Gson-parsed JSON; both may be null, and Parcelize makes it
 * Parcelable.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Genre(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        val name: String? = null
) : Parcelable
