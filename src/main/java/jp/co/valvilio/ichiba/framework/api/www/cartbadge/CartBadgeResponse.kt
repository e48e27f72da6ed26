/*
 * Gson-mapped cart badge response, in which success means status equals "100".
 */
package jp.co.valvilio.ichiba.framework.api.www.cartbadge

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartBadgeResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("count")
    private val _count: String?
) : Parcelable {
    /**
     * Parses the raw string, so "12" gives 12, while a missing or non-numeric value gives null.
     */
    val count: Int? get() = _count?.toIntOrNull()
    fun isSuccess() = status == "100"
}
