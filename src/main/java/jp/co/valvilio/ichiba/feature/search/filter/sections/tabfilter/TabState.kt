/*
 * Holds the tab payloads as parcelable search state, keyed by string. The map starts empty.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.tabs.EventSettingsTabPayload
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabState(
    val values: Map<String, EventSettingsTabPayload> = emptyMap()
) : Parcelable
