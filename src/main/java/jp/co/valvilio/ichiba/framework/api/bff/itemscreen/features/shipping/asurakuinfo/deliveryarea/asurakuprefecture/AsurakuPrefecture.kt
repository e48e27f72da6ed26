/*
 * A parcelable Gson model of one prefecture. toString prints the name, then the code: name "A"
 * with code 5 gives "A - 5", and a null field prints as null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AsurakuPrefecture(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("name")
    val name: String? = null
) : Parcelable {
    override fun toString(): String {
        return "$name - $code"
    }
}
