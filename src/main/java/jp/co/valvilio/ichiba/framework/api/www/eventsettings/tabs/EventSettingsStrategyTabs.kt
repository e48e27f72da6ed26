/*
 * Carries two optional lists of tabs decoded from JSON, stored under the keys saleTabs and
 * defaultTabs; each list and each element may be null.
 */
package jp.co.valvilio.ichiba.framework.api.www.eventsettings.tabs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Entries are EventSettingsTab values, whose getTabKey prefixes keys with sale_tab_ or
 * default_tab_ depending on its salePeriod flag.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class EventSettingsStrategyTabs(
    @SerializedName("saleTabs")
    val saleTabs: List<EventSettingsTab?>? = null,
    @SerializedName("defaultTabs")
    val defaultTabs: List<EventSettingsTab?>? = null,
) : Parcelable
