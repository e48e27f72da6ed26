/*
 * Wraps a nullable shop calendar event so it can be parcelled and shown as a list row.
 */
package jp.co.valvilio.ichiba.feature.item.section.shopcalendar.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.calendar.EventsItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Equality and hashCode come from the data class, so they depend only on eventItem, which may be
 * null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class CalendarEventAdapterItem(val eventItem: EventsItem?) : Parcelable, Indexable
