/*
 * Wraps the calendar's event list, read by Gson and passed as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.calendar

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both the list and its entries may be null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ShopCalendarDetails(

    @field:SerializedName("events")
    val events: List<EventsItem?>? = null,

    ) : Parcelable
