/*
 * Holds one node of a genre tree parsed by Gson, where each node can nest child nodes of the same
 * type, and can be passed between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so a missing JSON key leaves null, and children can
 * hold null entries.
 */
@Parcelize
public data class SearchGenre(
    @SerializedName("children")
    public val children: List<SearchGenre?>? = null,
    @SerializedName("count")
    public val count: Int? = null,
    @SerializedName("id")
    public val id: Int? = null,
    @SerializedName("name")
    public val name: String? = null,
    @SerializedName("shortcut")
    public val shortcut: String? = null,
    @SerializedName("leaf")
    public val leaf: Boolean? = null
) : Parcelable
