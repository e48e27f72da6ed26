/*
 * Parcelable Gson model for labels; the banner filter title is read from the literal dotted JSON
 * key "banner.filter.title" and is null when that key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Labels(
    @SerializedName("banner.filter.title")
    val bannerFilterTitle: String? = null
) :
    Parcelable
