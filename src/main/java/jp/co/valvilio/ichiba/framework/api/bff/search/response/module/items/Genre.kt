/*
 * Holds a genre id and name parsed from JSON; here the id is a String, unlike the Int id of the
 * tree node type.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Genre(
    @SerializedName("id")
    public val id: String? = null,
    @SerializedName("name")
    public val name: String? = null
) : Parcelable
