/*
 * Models a tab's filter as either a list of tag ids or a single event id, picked from a tab
 * payload depending on whether a sale period is running.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter

import jp.co.valvilio.ichiba.framework.api.www.eventsettings.tabs.EventSettingsTabPayload
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class TabFilterType : Parcelable {
    @Parcelize
    data class Tag(val value: List<String>) : TabFilterType()

    @Parcelize
    data class Event(val value: Int) : TabFilterType()

    companion object Factory {
        fun create(tabPayload: EventSettingsTabPayload?, isSalePeriod: Boolean): TabFilterType? {
            // During a sale, only the payload's event field is used and its tag ids are ignored.
            // Outside a sale, the reverse is true. A null payload or a null chosen field returns
            // null.
            return if (isSalePeriod) {
                tabPayload?.event?.let {
                    Event(value = it)
                }
            } else {
                tabPayload?.tagIds?.let {
                    Tag(value = it)
                }
            }
        }
    }
}
