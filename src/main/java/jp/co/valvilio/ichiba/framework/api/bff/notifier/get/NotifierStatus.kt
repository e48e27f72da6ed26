package jp.co.valvilio.ichiba.framework.api.bff.notifier.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *
 * @property code  Status code
 * @property message  Message
 */
@Parcelize
data class NotifierStatus(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,

) : Parcelable
