/*
 * Base Parcelable for shop top sections, holding the type string each subclass passes in and an
 * optional order read from JSON.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
open class TopSection(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("order")
    val order: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0
}
