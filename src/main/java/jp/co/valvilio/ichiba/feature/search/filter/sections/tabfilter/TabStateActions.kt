/*
 * Defines the actions that change tab state. Update carries the complete payload map to store.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter

import jp.co.valvilio.ichiba.framework.api.www.eventsettings.tabs.EventSettingsTabPayload
import unnamed.BaseAction

sealed class TabStateActions : BaseAction(TabStateActions::class.java.simpleName) {
    data class Update(val payload: Map<String, EventSettingsTabPayload>) : TabStateActions()
}
