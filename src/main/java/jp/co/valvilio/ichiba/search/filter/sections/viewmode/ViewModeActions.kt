/*
 * Defines the store actions for the view-mode filter. Each action carries one ViewMode payload,
 * and all of them pass the sealed class's simple name to Action.
 */
package jp.co.valvilio.ichiba.search.filter.sections.viewmode

import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.search.filter.store.Action

sealed class ViewModeActions :
    Action(ViewModeActions::class.java.simpleName) {

    data class Selection(val payload: ViewMode) :
        ViewModeActions()

    data class Default(val payload: ViewMode) :
        ViewModeActions()

    data class ResetWithDefault(val payload: ViewMode) :
        ViewModeActions()
}
