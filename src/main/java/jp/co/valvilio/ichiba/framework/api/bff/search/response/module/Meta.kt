/*
 * Parcelable Gson model holding one optional "variation" string, read from the JSON key of the
 * same name.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Meta(
  @SerializedName("variation") val variation: String? = null
) : Parcelable
