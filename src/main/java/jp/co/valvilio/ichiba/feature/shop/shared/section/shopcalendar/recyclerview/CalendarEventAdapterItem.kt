/*
 * Wraps a calendar event, which may be null, as a parcelable list item.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.section.shopcalendar.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.calendar.EventsItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class CalendarEventAdapterItem(val eventItem: EventsItem?) : Parcelable, Indexable
