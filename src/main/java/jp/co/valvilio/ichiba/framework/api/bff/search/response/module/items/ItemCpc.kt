package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All four fields are nullable strings, kept as received and never parsed.
 */
@Parcelize
data class ItemCpc(
        @SerializedName("dispcid")
        val dispcid: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("qsess")
        val qsess: String? = null
) : Parcelable
