/*
 * Describes one services widget entry, with a name, an image string and a url, each parsed from
 * JSON and nullable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.serviceswidgetinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServicesWidgetItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
