/*
 * Holds a point rate and its optional start and end date strings, read from JSON, and maps them to
 * the nested Rate model.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.point

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Point rate struct
 */
@Parcelize
data class PointRate(
    @SerializedName("value")
    val value: Double? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("endDate")
    val endDate: String? = null
) : Parcelable {

    /**
     * Same fields, with value named rate; it has no defaults, so every field must be passed.
     */
    @Parcelize
    data class Rate(
        val rate: Double?,
        val startDate: String?,
        val endDate: String?
    ) : Parcelable

    /**
     * Copies each field as it is, nulls included.
     */
    fun toDataModel(): Rate = Rate(
        this.value, this.startDate, this.endDate
    )
}
