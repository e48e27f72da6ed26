package unnamed

import jp.co.valvilio.ichiba.framework.api.common.model.tab.Tab
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.tabs.EventSettingsTab

/**
 * The result page's tab for an event settings tab: its display text as the title, the unselected
 * and selected text colours and the background colour as the indicator. Null when the tab has no
 * display info, so that it is not shown.
 */
fun EventSettingsTab.toTab(): Tab? {
    val display = displayInfo ?: return null
    return Tab(
        title = display.text,
        _tabNormalTextColor = display.textColorNotSelect,
        _tabSelectedTextColor = display.textColor,
        _tabIndicatorColor = display.backgroundColor
    )
}
