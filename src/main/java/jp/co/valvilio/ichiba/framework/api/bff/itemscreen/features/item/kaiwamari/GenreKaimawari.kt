/*
 * Holds the price threshold, text and colors of an icon as read from JSON and passed between
 * Android components as a Parcelable; each of its three methods turns one stored color string into
 * an Android color int.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.kaiwamari

import android.graphics.Color
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class GenreKaimawari(
    @SerializedName("targetPriceThreshold")
    val targetPriceThreshold: Double? = null,
    @SerializedName("iconText")
    val iconText: String? = null,
    @SerializedName("iconTextColor")
    val iconTextColor: String? = null,
    @SerializedName("iconBorderColor")
    val iconBorderColor: String? = null,
    @SerializedName("iconBackgroundColor")
    val iconBackgroundColor: String? = null
) : Parcelable {
    fun backgroundColor(): Int? {
        return try {
            // Accepts #RRGGBB, #AARRGGBB or a color name, so "#FF0000" gives 0xFFFF0000.
            Color.parseColor(iconBackgroundColor)
        } catch (e: Throwable) {
            null
        }
    }

    fun borderColor(): Int? {
        return try {
            Color.parseColor(iconBorderColor)
        } catch (e: Throwable) {
            null
        }
    }

    fun textColor(): Int? {
        return try {
            Color.parseColor(iconTextColor)
        } catch (e: Throwable) {
            null
        }
    }
}
