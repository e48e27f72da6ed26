/*
 * Gson-mapped, parcelable item whose JSON fields are all optional. The raw id stays private, so
 * callers read it only through service, which maps it to a known Service object or null.
 */
package jp.co.valvilio.ichiba.framework.api.local.rproduct

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class RProduct(
    @field:SerializedName("id")
    private val id: Int? = null,

    @field:SerializedName("image")
    val image: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("summary")
    val summary: String? = null,

    @field:SerializedName("url")
    val url: String? = null,

    @field:SerializedName("actionImage")
    val actionImage: String? = null,

    @field:SerializedName("actionText")
    val actionText: String? = null,

    @field:SerializedName("new")
    val isNew: Boolean = false,

    @field:SerializedName("payload")
    val payload: Map<String, String>? = null
) : Parcelable {

    /**
     * Computed on each read, not stored. An id of 2 gives RPay, while 3 or a missing id gives
     * null.
     */
    val service: Service?
        get() = Service.parse(id)

    sealed class Service(val value: Int) : Parcelable {

        companion object {
            fun parse(value: Int?): Service? {
                return when (value) {
                    PointBarcode.value -> PointBarcode
                    RPay.value -> RPay
                    else -> null
                }
            }
        }

        // Each object carries its own code, and parse checks only these values, so a new service
        // needs both an object and a branch there.
        @Parcelize
        object PointBarcode : Service(1)

        @Parcelize
        object RPay : Service(2)
    }
}
