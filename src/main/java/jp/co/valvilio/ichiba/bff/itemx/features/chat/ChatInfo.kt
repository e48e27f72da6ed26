/*
 * Holds a chat feature response as Gson reads it: the "data" object becomes ChatInfoData and the
 * "error" object becomes BFFFeatureError.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.chat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

/**
 * Both properties default to null, so a key missing from the JSON leaves that property null.
 */
@Parcelize
data class ChatInfo(
    @SerializedName("data")
    val data: ChatInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
