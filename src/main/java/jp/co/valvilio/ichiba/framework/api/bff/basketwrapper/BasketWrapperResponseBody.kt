/*
 * Parcelable middle layer of the reply, mapping the JSON "body" object to its optional
 * basketWrapperInfo.
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketWrapperResponseBody(
    @SerializedName("basketWrapperInfo") val basketWrapperInfo: BasketWrapperInfo?
) : Parcelable
