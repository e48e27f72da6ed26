/*
 * Carries the widget fields parsed from JSON; each one is nullable and defaults to null when its
 * key is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RakumaWidgetInfoData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("statusCode")
    val statusCode: Int? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("widgetPattern")
    val widgetPattern: Int? = null,
    @SerializedName("borderPrice")
    val borderPrice: Int? = null,
    @SerializedName("productCount")
    val productCount: Int? = null
) : Parcelable {
    /**
     * Derived from object identity, not data-class equality, so two equal instances, or a copy
     * restored from a parcel, normally give different keys.
     */
    val hashKey: String
        get() = System.identityHashCode(this).toString()
}
