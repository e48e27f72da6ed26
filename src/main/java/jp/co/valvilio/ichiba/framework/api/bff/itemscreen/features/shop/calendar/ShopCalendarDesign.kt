/*
 * Gson model for the calendar's design, reading the calendarText key into text.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.calendar

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * A missing or null calendarText leaves text null.
 */
@IgnoreTestReportGenerated
@Parcelize
data class ShopCalendarDesign(

    @SerializedName("calendarText")
    val text: String? = null
) : Parcelable
