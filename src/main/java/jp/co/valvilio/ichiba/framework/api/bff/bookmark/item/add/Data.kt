package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The add result: its status code tells a new record from one that already existed.
 */
@Parcelize
data class Data(
    @SerializedName("status")
    val status: Status? = null
) : Parcelable
