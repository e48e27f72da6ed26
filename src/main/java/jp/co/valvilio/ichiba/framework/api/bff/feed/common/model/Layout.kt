/*
 * Holds one feed layout entry, read from JSON by Gson through the serialized key names and
 * Parcelable so it can travel in Android bundles.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only layoutId has no default, so Kotlin callers must pass it; the other four fields default to
 * null when omitted.
 */
@Parcelize
data class Layout(
    @SerializedName("layoutId")
    val layoutId: String,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("thumbnailImage")
    val thumbnailImage: String? = null,
    @SerializedName("contentUrl")
    val contentUrl: String? = null,
    @SerializedName("description")
    val description: String? = null
) : Parcelable
