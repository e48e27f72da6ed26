/*
 * Models one banner entry, holding an image string and a url, read from JSON by Gson and passable
 * as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.benefitsstatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerContentItem(@SerializedName(value = "image")
                  val image: String? = null,

                  @SerializedName(value = "url")
                  val url: String? = null) : Parcelable
