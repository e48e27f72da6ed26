/*
 * Models one discovery section from the JSON, where every field is nullable and defaults to null
 * when its key is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.discovery

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoverySection(
    @SerializedName("error")
    val error: DiscoveryContentError? = null,
    @SerializedName("items")
    val items: List<DiscoveryItem?>? = null,
    @SerializedName("layout")
    val layout: String? = null,
    @SerializedName("result")
    val result: DiscoveryResult? = null,
    @SerializedName("rowCount")
    val rowCount: Int? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("title")
    val title: String? = null,
) : Parcelable
