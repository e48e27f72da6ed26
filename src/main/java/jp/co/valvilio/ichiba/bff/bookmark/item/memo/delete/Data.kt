/*
 * Wraps a nullable Status read from the "status" key, and is parcelable for Android bundles.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("status")
    val status: Status? = null
) : Parcelable
