/*
 * Gson model for a shop calendar, pairing an optional design with a list of events.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.calendar

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both the list and each entry are nullable, so readers check both levels.
 */
@IgnoreTestReportGenerated
@Parcelize
data class ShopCalendar(

    @SerializedName("shopCalendarDesign")
    val design: ShopCalendarDesign? = null,

    @SerializedName("events")
    val events: List<EventsItem?>? = null
) : Parcelable
