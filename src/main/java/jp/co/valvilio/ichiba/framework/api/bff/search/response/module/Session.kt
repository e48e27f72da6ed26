/*
 * Parcelable Gson model holding two optional strings read from the dispcid and logicId keys.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Session(
    @SerializedName("dispcid") val dispcid: String? = null,
    @SerializedName("logicId") val logicId: String? = null
) :
    Parcelable
